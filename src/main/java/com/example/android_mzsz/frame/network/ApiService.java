/*
 * Declares the app's HTTP endpoints for Retrofit, which ApiExecutor turns into a proxy. Every
 * method takes its address through @Url, so one proxy serves all endpoints, and a relative value
 * resolves against the base URL. GET methods send their map as query parameters, form POSTs send
 * theirs as url-encoded body fields, @Body methods send a ready RequestBody, and multipart methods
 * upload parts. All but one return an rx Observable of WrapperBean that sends nothing until
 * subscribed. downloadFileWithDynamicUrlSync returns a Call instead.
 */
package com.example.android_mzsz.frame.network;

import com.example.android_mzsz.frame.bean.WrapperBean;
import com.example.android_mzsz.frame.bean.article.ArticleBean;
import com.example.android_mzsz.frame.bean.baby.BabyGrowthHeightBean;
import com.example.android_mzsz.frame.bean.baby.BabyGrowthWeightBean;
import com.example.android_mzsz.frame.bean.baby.MyBabyBean;
import com.example.android_mzsz.frame.bean.common.HtmlInfoBean;
import com.example.android_mzsz.frame.bean.common.ServiceAddressBean;
import com.example.android_mzsz.frame.bean.common.VersionBean;
import com.example.android_mzsz.frame.bean.home.HomeBean;
import com.example.android_mzsz.frame.bean.home.KnowledgeBean;
import com.example.android_mzsz.frame.bean.home.MessengerBean;
import com.example.android_mzsz.frame.bean.hospital.BannerBean;
import com.example.android_mzsz.frame.bean.hospital.HospitalServiceBean;
import com.example.android_mzsz.frame.bean.hospital.OrganBean;
import com.example.android_mzsz.frame.bean.hospital.weight.AssignInfoBean;
import com.example.android_mzsz.frame.bean.hospital.weight.PregnantInfoBean;
import com.example.android_mzsz.frame.bean.hospital.weight.WeightMonitorListBean;
import com.example.android_mzsz.frame.bean.message.MessageBean;
import com.example.android_mzsz.frame.bean.report.HealthBookReportStatusBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.zd.fetalheart.bean.MonitorDoctorBean;
import com.zd.fetalheart.bean.RecordBean;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiService {
    @GET
    Observable<WrapperBean<Object>> getToken(@Url String url, @QueryMap Map<String, Object> params);

    @GET
    Observable<WrapperBean<Object>> getVerifyCode(@Url String url, @QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST
    Observable<WrapperBean<ArrayList<UserInfoBean>>> register(@Url String url, @FieldMap Map<String, Object> params);

    /**
     * register, loginNX and login have the same form-post shape and user-list result. Only the url
     * the caller passes tells them apart.
     */
    @FormUrlEncoded
    @POST
    Observable<WrapperBean<ArrayList<UserInfoBean>>> loginNX(@Url String url, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST
    Observable<WrapperBean<ArrayList<UserInfoBean>>> login(@Url String url, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST
    Observable<WrapperBean<Object>> loginOut(@Url String url, @FieldMap Map<String, Object> params);

    /**
     * Takes no parameters, so any query must already be part of the url string.
     */
    @GET
    Observable<WrapperBean<ArrayList<HtmlInfoBean>>> getHtmlInfo(@Url String url);

    @FormUrlEncoded
    @POST
    Observable<WrapperBean<ArrayList<UserInfoBean>>> uploadImage(@Url String url, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST
    Observable<WrapperBean<ArrayList<UserInfoBean>>> setUserInfo(@Url String url, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST
    Observable<WrapperBean<Object>> modifyUserInfo(@Url String url, @FieldMap Map<String, Object> params);

    /**
     * getHome expects a single HomeBean in the data field rather than a list.
     */
    @GET
    Observable<WrapperBean<HomeBean>> getHome(@Url String url, @QueryMap Map<String, Object> params);

    @GET
    Observable<WrapperBean<BabyGrowthHeightBean>> babyGrowthHeight(@Url String url, @QueryMap Map<String, Object> params);

    @GET
    Observable<WrapperBean<BabyGrowthWeightBean>> babyGrowthWeight(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * Both add calls parse their reply as BabyGrowthWeightBean.
     */
    @FormUrlEncoded
    @POST
    Observable<WrapperBean<BabyGrowthWeightBean>> babyWeightAdd(@Url String url, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST
    Observable<WrapperBean<BabyGrowthWeightBean>> babyHeightAdd(@Url String url, @FieldMap Map<String, Object> params);

    @GET
    Observable<WrapperBean<ArrayList<VersionBean>>> getVersion(@Url String url, @QueryMap Map<String, Object> params);

    @GET
    Observable<WrapperBean<Object>> getAPPStatus(@Url String url, @QueryMap Map<String, Object> params);

    @GET
    Observable<WrapperBean<ServiceAddressBean>> serviceAddress(@Url String url, @Query("apiName") String apiName,
            @Query("apiSource") String apiSource);

    @FormUrlEncoded
    @POST
    Observable<WrapperBean<ArrayList<UserInfoBean>>> addVisitor(@Url String url, @FieldMap Map<String, Object> params);

    @GET
    Observable<WrapperBean<Object>> userStatus(@Url String url, @QueryMap Map<String, Object> params);

    @GET
    Observable<WrapperBean<Object>> deviceStatus(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * Sends the token as a header and the whole payload as the single form field json. The data
     * field comes back typed as a String.
     */
    @FormUrlEncoded
    @POST
    Observable<WrapperBean<String>> getRenShen(@Header("token") String token, @Url String url, @Field("json") String json);

    /**
     * The switch and attention settings post form fields and read the data field as an untyped
     * Object.
     */
    @FormUrlEncoded
    @POST
    Observable<WrapperBean<Object>> msgSetSwitch(@Url String url, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST
    Observable<WrapperBean<Object>> setAttention(@Url String url, @FieldMap Map<String, Object> params);

    @GET
    Observable<WrapperBean<ArrayList<MessageBean>>> msgList(@Url String url, @QueryMap Map<String, Object> params);

    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);

    @FormUrlEncoded
    @POST
    Observable<WrapperBean<Object>> setChapter(@Url String url, @FieldMap Map<String, Object> params);

    @GET
    Observable<WrapperBean<ArrayList<ArticleBean>>> articleCollectList(@Url String url, @QueryMap Map<String, Object> params);

    @GET
    Observable<WrapperBean<Object>> articleCollect(@Url String url, @QueryMap Map<String, Object> params);

    @GET
    Observable<WrapperBean<ArrayList<KnowledgeBean>>> getBaiKe(@Url String url, @QueryMap Map<String, Object> params);

    @GET
    Observable<WrapperBean<ArrayList<MessengerBean>>> getMessengerInfo(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * The argument is sent in the form field grant_type, whatever its parameter name.
     */
    @FormUrlEncoded
    @POST
    Observable<WrapperBean<String>> lxOpenId(@Url String url, @Field("grant_type") String code);

    @FormUrlEncoded
    @POST
    Observable<WrapperBean<String>> lxOpenIdRefresh(@Url String url, @Field("grant_type") String grant_type);

    /**
     * The RequestBody goes out as-is with its own content type. No converter touches it.
     */
    @POST
    Observable<WrapperBean<String>> lxWightHeight(@Url String url, @Body RequestBody json);


    @POST
    Observable<WrapperBean<String>> lxSport(@Url String url, @Body RequestBody json);

    @FormUrlEncoded
    @POST
    Observable<WrapperBean<Object>> forgetPw(@Url String url, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST
    Observable<WrapperBean<Object>> setCity(@Url String url, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST
    Observable<WrapperBean<Object>> monitorUpLoad(@Url String url, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST
    Observable<WrapperBean<Object>> monitorUpdate(@Url String url, @FieldMap Map<String, Object> params);

    /**
     * The list and detail calls share the RecordBean list result and differ only by url and
     * parameters.
     */
    @GET
    Observable<WrapperBean<ArrayList<RecordBean>>> getMonitorList(@Url String url, @QueryMap Map<String, Object> params);

    @GET
    Observable<WrapperBean<ArrayList<RecordBean>>> getMonitorDetail(@Url String url, @QueryMap Map<String, Object> params);


    @GET
    Observable<WrapperBean<ArrayList<MonitorDoctorBean>>> getMonitorDoctor(@Url String url, @QueryMap Map<String, Object> params);

    @GET
    Observable<WrapperBean<ArrayList<MyBabyBean>>> getBabyList(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * The hospital lookups all take a query map. setDefaultHospital is the one that posts form
     * fields instead.
     */
    @GET
    Observable<WrapperBean<ArrayList<OrganBean>>> getHospital(@Url String url, @QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST
    Observable<WrapperBean<Object>> setDefaultHospital(@Url String url, @FieldMap Map<String, Object> params);

    @GET
    Observable<WrapperBean<ArrayList<BannerBean>>> getHospitalBanner(@Url String url, @QueryMap Map<String, Object> params);

    @GET
    Observable<WrapperBean<ArrayList<HospitalServiceBean>>> getHospitalService(@Url String url, @QueryMap Map<String, Object> params);

    @GET
    Observable<WrapperBean<ArrayList<PregnantInfoBean>>> getPregnantInfo(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * assignInfo reads a single AssignInfoBean, while weightSave below reads a list of them.
     */
    @GET
    Observable<WrapperBean<AssignInfoBean>> assignInfo(@Url String url, @QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST
    Observable<WrapperBean<ArrayList<AssignInfoBean>>> weightSave(@Url String url, @FieldMap Map<String, Object> params);

    @GET
    Observable<WrapperBean<ArrayList<WeightMonitorListBean>>> weightMonitorInfo(@Url String url, @QueryMap Map<String, Object> params);

    @GET
    Observable<WrapperBean<Object>> checkUser(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * Each map key becomes a part name. The raw WrapperBean leaves the data field untyped.
     */
    @Multipart
    @POST
    Observable<WrapperBean> uploadVideo(@Url String url, @PartMap Map<String, RequestBody> files);

    /**
     * The part name closes the quoted name early and appends a filename, so the
     * Content-Disposition header Retrofit builds names every upload file.mp4.
     */
    @POST
    @Multipart
    Observable<WrapperBean<String>> uploadVideoJava(@Url String url, @Header("token") String token, @Part("file\";filename=file.mp4") RequestBody requestBody);

    @GET
    Observable<WrapperBean<ArrayList<HealthBookReportStatusBean>>> healthBookReportStatus(@Url String url, @QueryMap Map<String,Object> params);
}
