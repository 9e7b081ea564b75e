package com.example.android_mzsz.frame.base;

import java.io.Serializable;

/**
 * 基础的bean
 * */

public class BaseBean implements Serializable {

}
