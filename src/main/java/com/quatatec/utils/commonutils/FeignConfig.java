package com.quatatec.utils.commonutils;

/**
 * Feign客户端配置：WxMiniprgmServiceFeign 以 configuration 引用此类，在该客户端自己的上下文中生效。
 * 不加 @Configuration，以免被组件扫描成为所有客户端的全局配置；目前没有需要覆盖的默认配置，故不声明 Bean。
 */
public class FeignConfig {
}
