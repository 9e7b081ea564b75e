/*
 * Flat profile record for the signed-in user, covering account, woman, child, handbook, health
 * card and push fields, with nested MyHandbooksBean entries. CacheBlock writes it to preferences
 * as Gson JSON and reads it back, so every non-transient field, including isLogin, is part of the
 * stored form.
 */
package com.example.android_mzsz.frame.bean.user;

import com.example.android_mzsz.frame.base.BaseBean;

import java.util.ArrayList;

public class UserInfoBean extends BaseBean {
    /**
     * BOOK_ID and BOOK_NO start as "" rather than null; since the class has a no-argument
     * constructor, Gson keeps that "" when the JSON omits these keys.
     */
    public String BOOK_ID = "";
    public String IdentityCardNumber;
    public String Birthday;
    public String RESIDENTIAL_ADDRESS;
    public String BOOK_NO = "";
    public String MOTHER_WORDS;
    public String RealName;
    public String MachineCodeForWeChat;
    public String PRE_EXPECTED_DATE;
    public String LastMensesDate;
    public String DeliverDate;
    public String FATHER_WORDS;
    public String ChildSex;
    public String CreateTime;
    public String MobileTel;
    public String WeChatOpenId;
    public String NickName;
    public String BIRTH_CERT;
    public String OrganName;
    public String ChildName;
    public String MachineCode;
    public String ChildrenId;
    public String BirthPlace;
    public String ImagePath;
    public String WomanGrade;
    public String WomanName;
    public String BirthHospital;
    public String BirthTime;
    public String UserCode;
    public String NAME_ORIGIN;
    public String SessionId;
    public String IDENTITY_NUM;
    public String HANDBOOK_GRANT_DISTRICT_NO;
    public String BloodType;
    public String WomanId;
    public String Sex;
    public String NameMeaning;
    public String IsUse;
    public String Password;
    public String TimeSpan;
    public String AllergicHistory;
    public String HANDBOOK_GRANT_DISTRICT_FULLNAME;
    public String HighRiskType;
    public String DeliverType;
    public String Height;
    public String DeviceType;
    public String YZAccount;
    public String TRWSAccount;
    public String MenstrualDays;
    public String HealthCardNo;
    public String HealthCardNoZF;
    public String DistrictNo;
    public String DistrictFullName;
    public String MenstrualCycle;
    public String MyQRCode;
    public String PreWeight;
    public String PreExpectedDate;
    public String IS_DEFAULT;
    public String ChineseBirthday;
    public String IsShowVirusPrevent;
    /**
     * IsDefault is a boolean separate from the String IS_DEFAULT above; nothing here keeps the two
     * in step.
     */
    public boolean IsDefault;
    public String IndividualitySignature;
    /**
     * WomanType and WomanStatus default to 0 when absent, whereas the String fields default to
     * null.
     */
    public int WomanType;
    public int WomanStatus;
    public String Token;
    public String RemindTime;
    public String PeriodDays;
    public String PromotionChannel;
    public String ChineseZodiac;
    public String RESIDING;
    public String BaiduPushChannelId;
    public String BaiduPushUserId;
    public boolean isLogin;
    /**
     * height and preWeight differ from Height and PreWeight only by case, so each pair holds two
     * independent values.
     */
    public String height;
    public String preWeight;

//    用户消息相关字段
    public int HasNewMessage;
    public int IsNewUser;
    /**
     * MyHandbooks is null until assigned or filled from JSON, not an empty list.
     */
    public ArrayList<MyHandbooksBean> MyHandbooks;
    /**
     * Marked deprecated, so compilers warn on use; UserCode above is a separate field.
     */
    @Deprecated
    public String userCode;
}
