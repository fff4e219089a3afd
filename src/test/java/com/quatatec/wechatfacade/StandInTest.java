package com.quatatec.wechatfacade;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quatatec.wechatstub.WechatStandInApplication;

import java.net.URL;
import java.util.Map;

import javax.imageio.ImageIO;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * The facade's clients as a caller's service wires them, calling the WeChat service by name; the
 * name is pointed at the stand-in of stubs/, started once on a free port for all the tests.
 */
@SpringBootTest(classes = StandInTest.Caller.class, webEnvironment = SpringBootTest.WebEnvironment.NONE,
        properties = {"feign.client.wechat.name=wechat", "feign.client.wechat.path=/wechat"})
abstract class StandInTest {

    private static ConfigurableApplicationContext standIn;

    @DynamicPropertySource
    static void pointAtStandIn(DynamicPropertyRegistry registry) {
        // Static, so the service starts once and every later test class reuses it.
        if (standIn == null) {
            // Port 0 lets the server take any free port. The port it got is read back from
            // local.server.port.
            standIn = SpringApplication.run(WechatStandInApplication.class, "--server.port=0");
        }
        // Simple discovery maps the name "wechat" to this URI, so the clients resolve it by name.
        // The supplier reads the URL only when the property is asked for.
        registry.add("spring.cloud.discovery.client.simple.instances.wechat[0].uri", StandInTest::standInUrl);
    }

    static String standInUrl() {
        return "http://localhost:" + standIn.getEnvironment().getProperty("local.server.port");
    }

    /** Reads the QR code in the PNG at that URL. */
    static String scan(String url) throws Exception {
        // PURE_BARCODE tells the reader the image holds only the code. An image with other content
        // around it may fail to decode.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new BufferedImageLuminanceSource(
                ImageIO.read(new URL(url))))), Map.of(DecodeHintType.PURE_BARCODE, true)).getText();
    }

    // A minimal application that only enables the facade's clients. With no web environment, the
    // tests start no server of their own.
    @SpringBootConfiguration
    @EnableAutoConfiguration
    @EnableFeignClients(basePackages = "com.quatatec.wechatfacade.interfaces")
    static class Caller {
    }
}
