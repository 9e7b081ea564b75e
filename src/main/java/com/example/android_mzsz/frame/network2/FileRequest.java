/*
 * Builds a multipart POST that uploads the file at filePath as a form part named file, under the
 * name fileName. It sends to url plus methodName with a bearer Authorization header, and
 * BaseRequest.commit sends it and handles the reply.
 */
package com.example.android_mzsz.frame.network2;

import android.content.Context;
import android.text.TextUtils;

import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.block.NewTokenBlock;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class FileRequest extends BaseRequest {

    public String filePath;
    public String path;
    public String fileName;
    /**
     * setJsonParam replaces this map rather than merging into it. request() then writes token and
     * machineCode into the caller's own map.
     */
    private HashMap<String, Object> jsonParam = new HashMap<>();

    public FileRequest(Context context) {
        super(context);
    }

    public FileRequest setJsonParam(HashMap<String, Object> jsonParam) {
        this.jsonParam = jsonParam;
        return this;
    }

    @Override
    public Request request() {
        // token and machineCode are added only when they are non-empty.
        if (!TextUtils.isEmpty(NewTokenBlock.getToken())) {
            jsonParam.put("token", NewTokenBlock.getToken());
        }
        if (!TextUtils.isEmpty((LoginBlock.getMachineCode()))){
            jsonParam.put("machineCode" , LoginBlock.getMachineCode());
        }
        Gson gson = new Gson();
        String para = gson.toJson(jsonParam);
        para = AESCipher.encrypt(key, para);

        MultipartBody mRequestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", fileName, RequestBody.create(MediaType.parse("multipart/form-data"), new File(filePath)))
                .build();

        return new Request.Builder()
                .addHeader("Authorization", "Bearer " + NewTokenBlock.getToken())
                .url(url + methodName)

                .post(mRequestBody).build();
    }
}
