/*
 * Builds either an encrypted form POST or a plain GET, chosen by requestType. For POST, token and
 * machineCode are added to jsonParam, the map is serialized with Gson, AES-encrypted with the
 * shared key and sent as the single form field para to url plus methodName. For GET, the full
 * address comes from path and no parameters are sent.
 */
package com.example.android_mzsz.frame.network2;

import android.content.Context;
import android.text.TextUtils;

import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.block.NewTokenBlock;
import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.FormBody;
import okhttp3.Request;

public class FormRequest extends BaseRequest {

    /**
     * setJsonParam replaces this map, so the POST branch adds token and machineCode to the
     * caller's own map.
     */
    private HashMap<String, Object> jsonParam = new HashMap<>();
    public String path;

    public FormRequest(Context context) {
        super(context);
    }

    public FormRequest setJsonParam(HashMap<String, Object> jsonParam) {
        this.jsonParam = jsonParam;
        return this;
    }

    @Override
    public Request request() {
        // Any requestType other than POST takes the GET branch below, not only GET.
        if (requestType.equals(POST)) {
            if (!TextUtils.isEmpty(NewTokenBlock.getToken())) {
                jsonParam.put("token", NewTokenBlock.getToken());
            }
            if (!TextUtils.isEmpty((LoginBlock.getMachineCode()))){
                jsonParam.put("machineCode" , LoginBlock.getMachineCode());
            }
            Gson gson = new Gson();
            String s = gson.toJson(jsonParam);
            // The Base64 ciphertext is sent as it is, and FormBody percent-encodes the field
            // value.
            String para = AESCipher.encrypt(key, s);
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("para", para);

            return new Request.Builder()
                    .addHeader("Authorization", "Bearer " + NewTokenBlock.getToken())
                    .url(url + methodName)
                    .post(builder.build()).build();
        }
        System.out.println(path);
        // GET ignores url and methodName, so path must hold the complete address.
        return new Request.Builder()
                .addHeader("Authorization", "Bearer " + NewTokenBlock.getToken())
                .url(path)
                .get().build();
    }
}
