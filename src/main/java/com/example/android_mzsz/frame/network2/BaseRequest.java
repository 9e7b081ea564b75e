/*
 * Base class for OkHttp requests: a subclass builds the Request in request(), and commit() sends
 * it asynchronously. commit() decrypts the reply with the shared key, optionally unescapes it, and
 * routes the result to an IRequestCallBack on the UI thread. The context must be an Activity,
 * because every response path casts it and first checks isFinishing. Public flags steer the
 * handling: dataResource passes decrypted text straight through; otherwise the text is parsed as
 * JSON with isSuccess, msg and dtData fields. The callback should be set before commit, since most
 * paths call it without a null check.
 */
package com.example.android_mzsz.frame.network2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.example.android_mzsz.frame.block.AddressBlock;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseRequest {
    
    /**
     * Starts with the value from AddressBlock.getSA() plus a trailing slash. The POST builders
     * append methodName to it.
     */
    public String url = AddressBlock.getSA() + "/";
    public String methodName = "";
    public boolean isMachineCode = true;
    /**
     * FormRequest compares this with POST to choose between an encrypted form POST and a plain
     * GET.
     */
    public String requestType = POST;
    /**
     * When true, commit passes the decrypted text to success without any JSON handling.
     */
    public boolean dataResource = false;
    /**
     * When true, commit strips surrounding quotes and unescapes quote sequences in the decrypted
     * text.
     */
    public boolean isSubstring = true;
    public static final String GET = "get";
    public static final String POST = "post";
    /**
     * Key shared by request encryption in the subclasses and response decryption in commit.
     */
    protected String key = "YOUR_AES_KEY_16B";
    OkHttpClient client;
    OkHttpClient.Builder builder;
    String result;
    IRequestCallBack iRequestCallBack;
    public abstract Request request();
    Context context;

    /**
     * Each instance builds its own client with a 45 s connect timeout, 30 s read and write
     * timeouts, and the socket factory from OkhttpSSL.
     */
    public BaseRequest(Context context) {
        this.context = context;
        builder = new OkHttpClient().newBuilder();
        builder.connectTimeout(45, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        builder.sslSocketFactory(OkhttpSSL.createSSLSocketFactory());
        client = builder.build();
    }

    public void commit() {
        
        // request() runs here, so every subclass field it reads must be set before commit.
        Call call = client.newCall(request());
        
        call.enqueue(new Callback() {
            
            @Override
            public void onFailure(Call call, IOException e) {
                
                
                // A finishing Activity drops the result. Otherwise a transport error reaches the
                // callback as failure(-1, "").
                if (((Activity) context).isFinishing()) {
                    return;
                }
                if (iRequestCallBack != null)
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            iRequestCallBack.failure(-1, "");
                        }
                    });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (((Activity) context).isFinishing()) {
                    // Closing the response releases the connection when the result is thrown away.
                    response.close();
                    return;
                }
                System.out.println("url---->" + response.request().url());
                // string() reads the whole body and closes it, so it can be called only once per
                // response.
                String jm = response.body().string();
                
                // A failed decryption gives null. That null later becomes failure(200, ""), or
                // success(null) when dataResource is set.
                result = AESCipher.decrypt(key, jm);
                
                if (!TextUtils.isEmpty(result)) {
                    
                    if (isSubstring) {
                        // A quoted payload loses its first and last characters, and each
                        // backslash-quote becomes a plain quote. For example, "{\"a\":1}" becomes
                        // {"a":1}.
                        if (result.substring(0, 1).equals("\"")) {
                            result = result.substring(1, result.length() - 1);
                            result = result.replace("\\\"", "\"");
                        } else
                            result = result.replace("\\\"", "\"");
                        // After that, any double-backslash-quote sequence left over collapses to a
                        // single backslash-quote.
                        result = result.replace("\\\\\"", "\\\"");
                    }
                }
                System.out.println(result);

                if (dataResource) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            iRequestCallBack.success(result);
                        }
                    });
                    return;
                }
                // msg and data are fields so the Runnables posted below can read them. They are
                // reset before each reply is parsed.
                msg = "";
                if (TextUtils.isEmpty(result)) {

                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            iRequestCallBack.failure(200, msg);
                        }
                    });
                    return;
                }
                // Text that is not a JSON object reports failure(-1) with a fixed message.
                JSONObject json2 = null;
                try {
                    json2 = new JSONObject(result);
                } catch (Exception exception) {
                    
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            iRequestCallBack.failure(-1, "Data interface exception");
                        }
                    });
                    return;
                }
                // A missing or null isSuccess counts as false and leads to the failure branch.
                boolean upgrade = false;
                try {
                    if (!json2.isNull("isSuccess")) {
                        upgrade = json2.getBoolean("isSuccess");
                    }
                    data = "";
                    if (upgrade) {
                        if (!json2.isNull("msg")) {
                            msg = json2.getString("msg");
                        }
                        if (!json2.isNull("dtData")) {
                            data = json2.getString("dtData");
                        }
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (iRequestCallBack == null) return;
                                // An IRequestCall2Back receives msg through getToken instead of
                                // success, and dtData is not passed to it.
                                if (iRequestCallBack instanceof IRequestCall2Back) {
                                    IRequestCall2Back iRequestCall2Back = (IRequestCall2Back) iRequestCallBack;
                                    iRequestCall2Back.getToken(msg);
                                } else
                                    iRequestCallBack.success(data);
                            }
                        });
                    } else {
                        // The failure branch always reports code -1 with the server's msg, or an
                        // empty string if msg is absent.
                        if (!json2.isNull("msg")) {
                            msg = json2.getString("msg");
                        }
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                iRequestCallBack.failure(-1, msg);
                            }
                        });
                    }

                } catch (JSONException e) {
                    // Thrown, for example, when isSuccess holds a value getBoolean cannot coerce.
                    // It is reported like an unparsable reply.
                    e.printStackTrace();
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            iRequestCallBack.failure(-1, "Data interface exception");
                        }
                    });
                }
            }
        });
    }

    /**
     * Written on the network thread and read by the Runnables that run later on the UI thread.
     */
    String data = "";
    String msg = "";

    /**
     * Returns this, so a request can be configured and committed in one chain.
     */
    public BaseRequest requestCallBack(IRequestCallBack iRequestCallBack) {
        this.iRequestCallBack = iRequestCallBack;
        return this;
    }
}
