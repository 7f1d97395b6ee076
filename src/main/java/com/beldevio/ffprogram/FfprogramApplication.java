/*
 * Boots the Spring application context, with component scanning and auto-configuration for the
 * classes beneath this package.
 */
package com.beldevio.ffprogram;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class FfprogramApplication {

    public static void main(String[] args) {
        SpringApplication.run(FfprogramApplication.class, args);
    }

}
