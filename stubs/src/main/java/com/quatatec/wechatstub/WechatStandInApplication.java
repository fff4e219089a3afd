package com.quatatec.wechatstub;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Stand-in of the WeChat service, for tests and the example only: the real service drives WeChat's
 * own servers and its sign-in, which can't be had here. Its controllers implement the facade's
 * interfaces under the same paths and compute each answer from the request and the small data
 * files and in-memory state of this stand-in.
 */
@SpringBootApplication
public class WechatStandInApplication {

    public static void main(String[] args) {
        SpringApplication.run(WechatStandInApplication.class, args);
    }
}
