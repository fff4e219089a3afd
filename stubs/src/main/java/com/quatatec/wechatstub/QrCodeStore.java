package com.quatatec.wechatstub;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.qrcode.QRCodeWriter;
import com.quatatec.wechatfacade.models.po.WxPublicPO;
import com.quatatec.wechatfacade.models.po.WxQrCodeParamPO;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.support.ServletUriComponentsBuilder;

/**
 * Stand-in of the WeChat service: keeps what each QR code encodes as a WxQrCodeParamPO in memory,
 * and serves the code itself as a PNG drawn with zxing at /qrcode/{id}.png, in place of the
 * images that WeChat makes.
 */
@RestController
public class QrCodeStore {

    private static final String IMAGE_PATH = "/qrcode/{id}.png";

    /** WxQrCodeParamPO's type code of an official account's code. */
    static final String OFFICIAL_ACCOUNT = "00";

    private final Map<Long, WxQrCodeParamPO> params = new ConcurrentHashMap<>();

    private final AtomicLong ids = new AtomicLong();

    /**
     * Stores the parameter under a new id, for the account that makes the code (none for a plain
     * url code), and answers the path of its image on this stand-in.
     */
    public String save(WxPublicPO account, String param, Date expiredDate) {
        WxQrCodeParamPO po = new WxQrCodeParamPO();
        po.setWxQrCodeParamId(ids.incrementAndGet());
        po.setParam(param);
        po.setExpiredDate(expiredDate);
        po.setCreateDate(new Date());
        po.setUseCount(0);
        po.setValid(true);
        if (account != null) {
            po.setSysCompanyId(account.getSysCompanyId());
            po.setSysBrandId(account.getSysBrandId());
            po.setWxPublicType(account.getMiniProgramType() == null ? OFFICIAL_ACCOUNT : account.getMiniProgramType());
        }
        params.put(po.getWxQrCodeParamId(), po);
        return IMAGE_PATH.replace("{id}", po.getWxQrCodeParamId().toString());
    }

    /** The image's URL on this stand-in, for a path that save answered. */
    public static String url(String path) {
        return ServletUriComponentsBuilder.fromCurrentContextPath().path(path).toUriString();
    }

    public WxQrCodeParamPO get(Long id) {
        return Optional.ofNullable(id).map(params::get)
                .orElseThrow(() -> new NoSuchElementException("unknown QR code id " + id));
    }

    @GetMapping(value = IMAGE_PATH, produces = MediaType.IMAGE_PNG_VALUE)
    public byte[] image(@PathVariable("id") Long id) throws WriterException, IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        MatrixToImageWriter.writeToStream(new QRCodeWriter().encode(get(id).getParam(), BarcodeFormat.QR_CODE,
                430, 430, Map.of(EncodeHintType.CHARACTER_SET, "UTF-8", EncodeHintType.MARGIN, 1)), "PNG", png);
        return png.toByteArray();
    }
}
