package com.example.carson_ho.webview_demo.utils;

/**
 * The values that the privacy-policy text in Yssm reads: company name, contact email and the
 * policy's update date.
 */
public class Constants {
    public static final String Company = "示例科技有限公司";
    public static final String Email = "privacy@example.com";
    public static final String Date = "2026年12月16日";
}
