/*
 * Holds app-wide settings: license and key file names, two OCR flags, credential strings, and the
 * plan id that APIService sends as plan_id.
 */
package com.baidu.idl.face.example.model;

public class Config {

    // 授权文件
    public static final String LICENSE_NAME = "idl-license.face-android";

    // SDK初始化秘钥文件
    public static final String KEY_NAME = "idl-key.face-android";

    // 证件face+作为3w2d方案中的身份证比对图，应用场景不提前裁切身份证阐扬真伪或重摄的情况下，此参数为0，意味着OCR从识别到的图片中截取身份证照片。
    public static final int OCR_ENABLE = 0;

    // 受身份证照片本身质量影响，重摄成功率会低一点，但如果可以保证身份证照片质量，把此参数设置为1可避免OCR截取身份证中照片导致的识别失败问题。
    public static final int ONLY_MAINLAND = 1;

    // 商户在离线授权控制台申请的密钥
    public static String api_key = "YOUR_API_KEY";
    public static String sec_key = "YOUR_SECRET_KEY";
    public static String PLAN_ID = "YOUR_PLAN_ID";
    public static String LICENSE_KEY = "YOUR_LICENSE_ID";

    /**
     * Mutable static field, so any code that writes it changes the value for the whole process.
     */
    public static String dec_image;
}
