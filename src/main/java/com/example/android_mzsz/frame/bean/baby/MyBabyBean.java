/*
 * Profile of one child: names, identity and health card numbers, birth details, zodiac,
 * organisation, image path, parent messages and a default flag. Every field is a string except
 * IsDefault.
 */
package com.example.android_mzsz.frame.bean.baby;

import com.example.android_mzsz.frame.base.BaseBean;

public class MyBabyBean extends BaseBean {

    public String ChildrenId;
    public String RealName;
    public String NickName;
    public String IdentityCardNumber;
    public String Birthday;
    public String ChineseBirthday;
    public String ChineseZodiac;
    public String OrganName;
    public String ImagePath;
    public boolean IsDefault;
    public String Sex;
    public String BirthTime;
    public String BirthPlace;
    public String BloodType;
    public String HealthCardNo;
    public String HealthCardNoZF;
    public String CreateTime;
    public String NameMeaning;

    /**
     * Links this child record to a woman record by her id.
     */
    public String WomanId;
    public String AllergicHistory;//过敏史
    public String NAME_ORIGIN;//取名字来源
    public String FATHER_WORDS;//父亲留言
    public String MOTHER_WORDS;//妈妈留言

    public String BirthHospital;//出生医院
    /**
     * Held as text, so a day count must be parsed before any arithmetic.
     */
    public String RESIDING;//住院天数
    public String BIRTH_CERT;//出生证
    public String IDENTITY_NUM;//身份证号
}
