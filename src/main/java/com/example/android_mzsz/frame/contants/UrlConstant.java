/*
 * Builds the web page addresses the app opens, once, when the class is loaded. Each page field
 * joins a base address with a page path and the device-type query, usually URL_WEB or URL_MZSC,
 * both taken from AddressBlock, or the HTML_5 route base. Static initializers run from top to
 * bottom, so every base must be declared above the fields that use it. Because the fields are
 * non-final, reassigning a base later leaves the already-built page strings unchanged.
 * urlParamDevice adds the same device parameter to any address at call time and picks the
 * separator from where a "?" appears.
 */
package com.example.android_mzsz.frame.contants;

import com.example.android_mzsz.frame.block.AddressBlock;

/**
 * URL 常量.
 */
public class UrlConstant {

    /**
     * 服务器地址
     */
    public static String URL_SERVICE = AddressBlock.host("http://203.0.113.10:7679");

    /**
     * 版本请写在这里
     */
    public static String URL_VERSION_YYQ = "";

    /**
     * 网页地址.
     */
    public static String URL_WEB = AddressBlock.getWA();


    /**
     * Query suffix for addresses that have no query yet. Its leading "?" starts the query string,
     * so it is only correct on a bare path. Nearly every page field below appends it directly. For
     * example, URL_WEB + "Area/agreement/agreement.html" + this gives "<web
     * base>Area/agreement/agreement.html?deviceType=3". The joins are plain string concatenation
     * with no handling of slashes, so separators stay exactly as written in the base and the path.
     */
    public static String DEVICE_TYPE = "?deviceType=3";

    /**
     * The same key=value pair without the leading "?". urlParamDevice uses it when the address
     * already has a "?": it is appended directly after a trailing "?" or after an added "&". Keep
     * the value equal to the one in DEVICE_TYPE so both forms send the same device type.
     */
    public static String DEVICE_TYPE_ = "deviceType=3";

    /**
     * 旧母子手册，原始母子管家.
     */
    public static String URL_MZSC = AddressBlock.getWAMZSC();


    /**
     * 域名.
     */
    public static String LAOLIANG_URL = AddressBlock.host("https://health.example/mobile-web-yyq");


    /**
     * 地址
     */
    public static String LAOLIANG_URL_DZJK = AddressBlock.host("https://health.example/YYQ.Mchis.Web");

    /**
     * Base for hash-routed pages. It ends in "#/", so the fields built on it append a route name
     * and then DEVICE_TYPE. EXPERT_DETAILS, for example, becomes
     * ".../index.html#/expertDetails?deviceType=3". The "?deviceType=3" therefore sits inside the
     * URL fragment, which browsers do not send in the HTTP request. It stays on the client side
     * with the rest of the route. It must be declared above DEPARTMENT_DETAILS, EXPERT_DETAILS and
     * HOSPITAL_DETAILS, which read it during class initialization.
     */
    public static String HTML_5 = AddressBlock.host("https://health.example/YYQ.Web/V7.0.0/index.html#/");


    /**
     * 客服.
     */
    public static String CUSTOMER_SERVICE = URL_WEB + URL_VERSION_YYQ + "Area/Slidebar/CustomerService/Main.html" + DEVICE_TYPE;


    /**
     * 用户知情同意协议.
     */
    public static String USER_ACCEPT = URL_WEB + URL_VERSION_YYQ + "Area/agreement/agreement.html" + DEVICE_TYPE;


    /**
     * 用户隐私协议.
     */
    public static String USER_PRIVACY = URL_WEB + URL_VERSION_YYQ + "Area/agreement/privacy.html" + DEVICE_TYPE;


    /**
     * 用户协议.
     */
    public static String USER_AGREEMENT = URL_WEB + URL_VERSION_YYQ + "Area/agreement/protocol.html" + DEVICE_TYPE;


    /**
     * 宝宝成长.
     */
    public static String BABY_GROWTH = URL_WEB + URL_VERSION_YYQ + "Area/Home/BabyGrowth/Main.html" + DEVICE_TYPE;


    /**
     * 知情同意书.
     */
    public static String INFORMED_CONSENT = URL_WEB + URL_VERSION_YYQ + "Area/Slidebar/InformedConsent/InformedConsent.html" + DEVICE_TYPE;


    /**
     * 意见反馈-意见列表.
     */
    public static String FEEDBACK_LIST = URL_WEB + URL_VERSION_YYQ + "Area/Slidebar/HelpAndFeedback/FeedBack.html" + DEVICE_TYPE;


    /**
     * 意见反馈-意见详情.
     */
    public static String FEEDBACK_DETAIL = URL_WEB + URL_VERSION_YYQ + "Area/Slidebar/HelpAndFeedback/HelpDetail.html" + DEVICE_TYPE;


    /**
     * 意见反馈-新增意见.
     */
    public static String FEEDBACK_EDIT = URL_WEB + URL_VERSION_YYQ + "Area/Slidebar/HelpAndFeedback/FeedBack.html" + DEVICE_TYPE;

    /**
     * 专家简介.
     */
    public static String EXPERT_INTRODUCTION = URL_WEB + URL_VERSION_YYQ + "Area/Hospital/ExpertIntroduction/List.html" + DEVICE_TYPE;

    /**
     * 健康教育.
     */
    public static String HEALTH_EDUCATION = URL_WEB + URL_VERSION_YYQ + "Area/Hospital/healthEducation/List.html" + DEVICE_TYPE;


    /**
     * 专家动态.
     */
    public static String EXPERT_NEWS = URL_WEB + URL_VERSION_YYQ + "Area/Demo/Hospital/News.html" + DEVICE_TYPE;


    /**
     * 全部医院.
     */
    public static String ALL_HOSPITAL = URL_WEB + URL_VERSION_YYQ + "Area/Hospital/AllHospital/List.html" + DEVICE_TYPE;


    /**
     * 医院介绍.
     */
    public static String HOSPITAL_INTRODUCTION = URL_WEB + URL_VERSION_YYQ + "Area/Hospital/HospitalIntroduction/Introduction.html" + DEVICE_TYPE;


    /**
     * 在线咨询.
     */
    public static String ONLINE_CONSULTATION = URL_WEB + "Area/Hospital/onlineConsultation/list.html" + DEVICE_TYPE;


    /**
     * 百科列表.
     */
    public static String ENCYCLOPEDIAS_LIST = URL_WEB + URL_VERSION_YYQ + "Area/Information/Encyclopedias/List.html" + DEVICE_TYPE;


    /**
     * 百科详情.
     */
    public static String ENCYCLOPEDIAS_DETAIL = URL_WEB + URL_VERSION_YYQ + "Area/Information/Encyclopedias/Detail.html" + DEVICE_TYPE;


    /**
     * 消息列表.
     */
    public static String MESSAGE_LIST = URL_WEB + URL_VERSION_YYQ + "Area/Messages/MessageList/List.html" + DEVICE_TYPE;


    /**
     * 消息详情.
     */
    public static String MESSAGE_DETAIL = URL_WEB + URL_VERSION_YYQ + "Area/Messages/MessageDetail/Detail.html" + DEVICE_TYPE;


    /**
     * 准妈咪信使.
     */
    public static String MATERNAL_MESSENGER = URL_WEB + URL_VERSION_YYQ + "Area/Slidebar/MaternalMessenger/Main.html" + DEVICE_TYPE;


    /**
     * 体重监测.
     */
    public static String WEIGHT_MONITOR = URL_WEB + URL_VERSION_YYQ + "/Area/Home/WeightMonitor/Info.html" + DEVICE_TYPE;

    /**
     * 体重说明.
     */
    public static String WEIGHT_INSTRUCTIONS = URL_WEB + URL_VERSION_YYQ + "/Area/Home/WeightMonitor/WeightInstructions.html" + DEVICE_TYPE;

    /**
     * 儿童发育异常私人老师.
     */
    public static String CHILDREN_EXCEPTION = URL_WEB + URL_VERSION_YYQ + "/Area/Information/Exception/Children/childrenException.html" + DEVICE_TYPE;

    /**
     * 女性疾病异常私人老师.
     */
    public static String WOMAN_EXCEPTION = URL_WEB + URL_VERSION_YYQ + "/Area/Information/Exception/Woman/womanException.html" + DEVICE_TYPE;

    /**
     * 安全测评.
     */
    public static String SAFETY_EVALUATION = URL_WEB + "Area/Information/SecurityEvaluation/List.html" + DEVICE_TYPE;

    /**
     * 成长营养.
     */
    public static String GROWTH_PROMOTE = URL_WEB + "/Area/Information/GrowthAndPromote/list.html" + DEVICE_TYPE;

    /**
     * 喂养睡眠.
     */
    public static String FEEDING_AND_SLEEP = URL_WEB + "/Area/Information/FeedingAndSleep/list.html" + DEVICE_TYPE;


    /**
     * 孕期检查.
     */
    public static String PREGNANCY_CHECK = URL_WEB + "/Area/Information/PregnancyCheck/List.html" + DEVICE_TYPE;

    /**
     * 喂养知识.
     */
    public static String FEEDING_KNOWLEGE = URL_WEB + "/Area/Information/FeedingKnowledge/List.html" + DEVICE_TYPE;

    /**
     * 我的 -- 信息 （产妇、宝宝）
     */
    public static String WOMAN_INFO = URL_WEB + "Area/JSFY/SelfRegister/WomanMain/Main.html" + DEVICE_TYPE;

    /**
     * 专属计划/档案/表单.
     */
    public static String FORM_SCHEDULE = URL_WEB + "Area/JSFY/SelfRegister/FirstCheck/FormSchedule.html" + DEVICE_TYPE;

    /**
     * 我的 -- 出生证明.
     */
    public static String MZSC_BIRTH_CERTIFICATE = URL_WEB + "Area/Demo/Hospital/BirthCertificate.html" + DEVICE_TYPE;

    /**
     * 发现.
     */
    public static String MZSC_FIND = URL_WEB + "Area/find/mian.html" + DEVICE_TYPE;

    /**
     * 我的 -- 使用说明.
     */
    public static String MZSC_MANUAL = URL_WEB + "Area/myManual/manual.html" + DEVICE_TYPE;

    /**
     * 孕妇学校.
     */
    public static String HOSPITAL_LESSON_RECORD = URL_WEB + "/Area/Demo/Hospital/WomenSchool.html" + DEVICE_TYPE;

    /**
     * 生育政策问答.
     */
    public static String FERTILITY_Q_A = URL_WEB + "Area/Information/BirthPolicy/index.html" + DEVICE_TYPE;


    /**
     * 肺炎疫情文章
     */
    public static String FEI_YAN = URL_WEB + "Area/Information/VirusPreventArticle/List.html" + DEVICE_TYPE;


    /**
     * 健康小讲（老平台）
     */
    public static String JKXJ = URL_WEB + "Area/Information/Localmessage/List.html" + DEVICE_TYPE;

    /**
     * 孕妇日记
     */
    public static String WOMAN_DIARY = URL_WEB + "Area/Information/pregnantWomanDiary/list.html" + DEVICE_TYPE;

    /**
     * 母子手册.
     */

    public static String MOTHER_AND_CHILD_MANUAL = URL_MZSC + "Area/MyHandbook/MyHandbooks.html" + DEVICE_TYPE;

    /**
     * 首页.
     */
    public static String MZSC_HOME = URL_MZSC + "Area/View/Home/Home.html" + DEVICE_TYPE;

    /**
     * 产妇.
     */
    public static String MZSC_BASIC_INFO = URL_MZSC + "Area/Record/Pregnancy/BasicInfo/Record.html" + DEVICE_TYPE;


    /**
     * 自测.
     */
    public static String MZSC_RECORD = URL_MZSC + "Area/Record/Home/Main.html" + DEVICE_TYPE;


    /**
     * 管理母子手册.
     */
    public static String MZSC_MANAGE_HAND_BOOK = URL_MZSC + "Area/MyHandbook/ManageHandbooks.html" + DEVICE_TYPE;


    /**
     * 更换母子手册.
     */
    public static String MZSC_CHANGE_HAND_BOOK = URL_MZSC + "Area/MyHandbook/ChangeHandbook.html" + DEVICE_TYPE;


    /**
     * 绑定母子手册.
     */
    public static String MZSC_BIND_HAND_BOOK = URL_MZSC + "Area/MyHandbook/BindMyHandbook.html" + DEVICE_TYPE;


    /**
     * 选择母子手册.
     */
    public static String MZSC_CHOOSE_HAND_BOOK = URL_MZSC + "Area/MyHandbook/ChooseHandbooks.html" + DEVICE_TYPE;


    /**
     * 母子管家知情同意书.
     */
    public static String MZSC_INFORMED_CONSENT = URL_MZSC + "Area/InformedConsent.html" + DEVICE_TYPE;


    /**
     * 儿童管理 - 出牙记录.
     */
    public static String TEETHING_RECORD = URL_MZSC + "/Area/Record/Children/TeethingRecord/Record.html" + DEVICE_TYPE;


    /**
     * 儿童管理 - 家族史.
     */
    public static String FAMILY_TREE = URL_MZSC + "/Area/Record/Children/FamilyTree/Record.html" + DEVICE_TYPE;


    /**
     * 儿童管理 - 疫苗接种报告.
     */
    @Deprecated
    public static String VACCINATE_REPORT = URL_MZSC + "/Area/Record/Vaccinate/Vaccinate/Record.html" + DEVICE_TYPE;


    /**
     * 儿童管理 - 疫苗接种报告 -- 新版.
     */
    public static String VACCINATE_REPORT_NEW = URL_WEB + "Area/Hospital/Vaccine/list.html" + DEVICE_TYPE;

    /**
     * 儿童管理 - 疫苗接种管理 -- 新增设置接种时间.
     */
    public static String VACCINATE_REPORT_TIME_SET = URL_WEB + "/Area/Hospital/Vaccine/detail.html" + DEVICE_TYPE;

    /**
     * 妈妈健康管理 - 上课记录列表.
     */
    public static String LESSON_RECORD = URL_MZSC + "/Area/Record/Maternal/LessonRecord/RecordList.html" + DEVICE_TYPE;


    /**
     * 妈妈健康管理 - 胎动记录.
     */
    public static String MOVEMENT_RECORD = "/Area/Record/Maternal/MoveMentRecord/Record.html";


    /**
     * 妈妈健康管理 - 血糖管理.
     */
    public static String SUGAR_MOVEMENT_RECORD = URL_WEB + "/#/healthData" + DEVICE_TYPE;


    /**
     * 妈妈健康管理 - 月经期记本.
     */
    public static String MENSTRUATION_RECORD = URL_MZSC + "/Area/Record/Pregnancy/MenstruationRecord/RecordList.html" + DEVICE_TYPE;


    /**
     * 孕前自测 - 新优生五项（孕前自测.
     */
    public static String NEW_EUGENICS = URL_MZSC + "/Area/Record/Pregnancy/NewEugenics/Record.html" + DEVICE_TYPE;

    /**
     * 孕前自测 - 优生五项.
     */
    public static String READY_SELF_RECORD = URL_MZSC + "/Area/Record/Pregnancy/SelfRecord/Record.html" + DEVICE_TYPE;


    /**
     * 孕期风险.
     */
    public static String PRE_RS_MANAGER = LAOLIANG_URL_DZJK + "/#/pregnancyRisk?";


    /**
     * 妈妈健康管理 - 蜜糖时光.
     */
    public static String SWEET_TIME = URL_MZSC + "/Area/Record/Maternal/SweetTime/Record.html" + DEVICE_TYPE;


    /**
     * 孕妇基本信息.
     */
    public static String MOTHER_TO_BE_INFO = URL_MZSC + "/Area/Record/Maternal/BaseInfo/Record.html" + DEVICE_TYPE;


    /**
     * 孕产期记本 - 孕1-3月.
     */
    public static String ONE_TO_THREE_MONTH = URL_MZSC + "/Area/Record/Maternal/OneToThreeMonth/Record.html" + DEVICE_TYPE;


    /**
     * 孕产期记本 - 孕4-7月.
     */
    public static String FOUR_TO_SEVEN_MONTH = URL_MZSC + "/Area/Record/Maternal/FourToSevenMonth/Record.html" + DEVICE_TYPE;


    /**
     * 孕产期记本 - 孕8-10月/分娩期.
     */
    public static String EIGHT_TO_TEN_MONTH = URL_MZSC + "/Area/Record/Maternal/EightToTenMonth/Record.html" + DEVICE_TYPE;


    /**
     * 孕产健康检查 - 产时记录.
     */
    public static String CHILD_BIRTH = URL_MZSC + "/Area/Record/Maternal/ChildBirth/Record.html" + DEVICE_TYPE;


    /**
     * 孕产健康检查 - 晚期产褥.
     */
    public static String PUERPERIUM = URL_MZSC + "/Area/Record/Maternal/Puerperium/Record.html" + DEVICE_TYPE;


    /**
     * 孕产健康检查 - 孕1-3月.
     */
    public static String CHECK_ONE_TO_THREE_MONTH = URL_MZSC + "/Area/Record/Maternal/OneToThreeMonth/CheckRecord.html" + DEVICE_TYPE;


    /**
     * 孕产健康检查 - 孕4-7月.
     */
    public static String CHECK_FOUR_TO_SEVEN_MONTH = URL_MZSC + "/Area/Record/Maternal/FourToSevenMonth/CheckRecord.html" + DEVICE_TYPE;


    /**
     * 孕产健康检查 - 孕8-10月/分娩期.
     */
    public static String CHECK_EIGHT_TO_TEN_MONTH = URL_MZSC + "/Area/Record/Maternal/EightToTenMonth/CheckRecord.html" + DEVICE_TYPE;


    /**
     * 孕产健康检查 - 产时记录.
     */
    public static String CHECK_CHILD_BIRTH = URL_MZSC + "/Area/Record/Maternal/ChildBirth/DoctorRecord.html" + DEVICE_TYPE;


    /**
     * 孕产健康检查 - 产后访视.
     */
    public static String CHECK_POSTPARTUM_VISITS = URL_MZSC + "/Area/Record/Maternal/PostpartumVisits/RecordList.html" + DEVICE_TYPE;


    /**
     * 孕产健康检查 - 产后42天健康检查.
     */
    public static String CHECK_POSTPARTUM_42_DAY = URL_MZSC + "/Area/Record/Maternal/Postpartum42day/Record.html" + DEVICE_TYPE;


    /**
     * 儿童管理 - 出生医学证明
     */
    public static String BABY_BIRTH = URL_MZSC + "/Area/Record/Children/Birth/Record.html" + DEVICE_TYPE;


    /**
     * 儿童记本 - 备注
     */
    public static String PARENT_REMARKS = URL_MZSC + "/Area/Record/Children/ParentRemarks/Record.html" + DEVICE_TYPE;


    /**
     * 儿童管理 - 早期访视.
     */
    public static String EARLY_STAGE_REPORT = URL_MZSC + "/Area/Record/Children/EarlyStage/Record.html" + DEVICE_TYPE;


    /**
     * 儿童管理 - 满月（42天-5月）.
     */
    public static String ONE_MONTH = URL_MZSC + "/Area/Record/Children/OneMonth/Record.html" + DEVICE_TYPE;


    /**
     * 儿童管理 - 3月龄系列访视.
     */
    public static String THREE_MONTH = URL_MZSC + "/Area/Record/Children/ThreeMonth/Record.html" + DEVICE_TYPE;


    /**
     * 儿童管理 - 6月龄系列访视.
     */
    public static String SIX_MONTH = URL_MZSC + "/Area/Record/Children/SixMonth/Record.html" + DEVICE_TYPE;


    /**
     * 儿童管理 - 8月龄系列访视.
     */
    public static String EIGHT_MONTH = URL_MZSC + "/Area/Record/Children/EightMonth/Record.html" + DEVICE_TYPE;


    /**
     * 儿童管理 - 1周岁.
     */
    public static String ONE_YEAR = URL_MZSC + "/Area/Record/Children/OneYear/Record.html" + DEVICE_TYPE;


    /**
     * 儿童管理 - 1.5周岁.
     */
    public static String ONE_AND_HALF_YEAR = URL_MZSC + "/Area/Record/Children/OneAndHalfYear/Record.html" + DEVICE_TYPE;


    /**
     * 儿童管理 - 2周岁.
     */
    public static String TWO_YEAR = URL_MZSC + "/Area/Record/Children/TwoYear/Record.html" + DEVICE_TYPE;


    /**
     * 儿童管理 - 2.5周岁.
     */
    public static String TWO_AND_HALF_YEAR = URL_MZSC + "/Area/Record/Children/TwoAndHalfYear/Record.html" + DEVICE_TYPE;


    /**
     * 儿童管理 - 3周岁.
     */
    public static String THREE_YEAR = URL_MZSC + "/Area/Record/Children/ThreeYear/Record.html" + DEVICE_TYPE;


    /**
     * 儿童管理 - 4周岁.
     */
    public static String FOUR_YEAR = URL_MZSC + "/Area/Record/Children/FourYear/Record.html" + DEVICE_TYPE;


    /**
     * 儿童管理 - 5周岁.
     */
    public static String FIVE_YEAR = URL_MZSC + "/Area/Record/Children/FiveYear/Record.html" + DEVICE_TYPE;


    /**
     * 儿童管理 - 6周岁.
     */
    public static String SIX_YEAR = URL_MZSC + "/Area/Record/Children/SixYear/Record.html" + DEVICE_TYPE;


    /**
     * 儿童检查 - 早期访视.
     */
    public static String CHECK_EARLY_STAGE = URL_MZSC + "/Area/Record/Children/EarlyStage/CheckRecord.html" + DEVICE_TYPE;


    /**
     * 儿童检查 - 满月（42天-5月）.
     */
    public static String CHECK_ONE_MONTH = URL_MZSC + "/Area/Record/Children/OneMonth/CheckRecord.html" + DEVICE_TYPE;


    /**
     * 儿童检查 - 3月龄系列访视.
     */
    public static String CHECK_THREE_MONTH = URL_MZSC + "/Area/Record/Children/ThreeMonth/CheckRecord.html" + DEVICE_TYPE;


    /**
     * 儿童检查 - 6月龄系列访视.
     */
    public static String CHECK_SIX_MONTH = URL_MZSC + "/Area/Record/Children/SixMonth/CheckRecord.html" + DEVICE_TYPE;


    /**
     * 儿童检查 - 8月龄系列访视.
     */
    public static String CHECK_EIGHT_MONTH = URL_MZSC + "/Area/Record/Children/EightMonth/CheckRecord.html" + DEVICE_TYPE;


    /**
     * 儿童检查 - 1周岁.
     */
    public static String CHECK_ONE_YEAR = URL_MZSC + "/Area/Record/Children/OneYear/CheckRecord.html" + DEVICE_TYPE;


    /**
     * 儿童检查 - 1.5周岁.
     */
    public static String CHECK_ONE_AND_HALF_YEAR = URL_MZSC + "/Area/Record/Children/OneAndHalfYear/CheckRecord.html" + DEVICE_TYPE;


    /**
     * 儿童检查 - 2周岁.
     */
    public static String CHECK_TWO_YEAR = URL_MZSC + "/Area/Record/Children/TwoYear/CheckRecord.html" + DEVICE_TYPE;


    /**
     * 儿童检查 - 2.5周岁.
     */
    public static String CHECK_TWO_AND_HALF_YEAR = URL_MZSC + "/Area/Record/Children/TwoAndHalfYear/CheckRecord.html" + DEVICE_TYPE;


    /**
     * 儿童检查 - 3周岁.
     */
    public static String CHECK_THREE_YEAR = URL_MZSC + "/Area/Record/Children/ThreeYear/CheckRecord.html" + DEVICE_TYPE;


    /**
     * 儿童检查 - 4周岁.
     */
    public static String CHECK_FOUR_YEAR = URL_MZSC + "/Area/Record/Children/FourYear/CheckRecord.html" + DEVICE_TYPE;


    /**
     * 儿童检查 - 5周岁.
     */
    public static String CHECK_FIVE_YEAR = URL_MZSC + "/Area/Record/Children/FiveYear/CheckRecord.html" + DEVICE_TYPE;


    /**
     * 儿童检查 - 6周岁.
     */
    public static String CHECK_SIX_YEAR = URL_MZSC + "/Area/Record/Children/SixYear/CheckRecord.html" + DEVICE_TYPE;


    /**
     * 首页医学热文
     */
    public static String HOT_ARTICLE = URL_WEB + URL_VERSION_YYQ + "Area/Information/Encyclopedias/Details.html" + DEVICE_TYPE;


    /**
     * 首页医院宣教
     */
    public static String YY_LIST = URL_WEB + URL_VERSION_YYQ + "Area/Information/HealthGuidance/List.html" + DEVICE_TYPE;


    /**
     * 我的 - 我是准妈妈
     */
    public static String BOOK_MANAGE = URL_WEB + URL_VERSION_YYQ + "Area/Slidebar/MyStatus/statusList.html" + DEVICE_TYPE;


    /**
     * 我的 - 状态详情.
     */
    public static String BOOK_MANAGE_DETAIL = URL_WEB + URL_VERSION_YYQ + "Area/Slidebar/MyStatus/statusDetail.html" + DEVICE_TYPE;


    /**
     * 叶酸提醒
     */
    public static String FOLIC_ACID = URL_WEB + URL_VERSION_YYQ + "Area/Hospital/folicAcid/remind.html" + DEVICE_TYPE;


    /**
     * 我的收藏
     */
    public static String COLLECT_LIST = URL_WEB + URL_VERSION_YYQ + "Area/Slidebar/Favorites/list.html" + DEVICE_TYPE;


    /**
     * 生育政策问答.
     */
    public static String FERTILITY_Q_A_NEW = URL_WEB + "Area/Information/BirthPolicy/indexNew.html" + DEVICE_TYPE;


    /**
     * 产休期
     */
    public static String PUERPERIUM_LIST = URL_WEB + URL_VERSION_YYQ + "Area/Information/Puerperium/List.html" + DEVICE_TYPE;


    /**
     * 首页推荐-科室详情
     */
    public static String DEPARTMENT_DETAILS = HTML_5 + "departmentDetails" + DEVICE_TYPE;


    /**
     * 首页推荐-专家详情
     */
    public static String EXPERT_DETAILS = HTML_5 + "expertDetails" + DEVICE_TYPE;


    /**
     * Built the same way as the two fields above it: the HTML_5 hash base, then the route
     * "hospitalProfile", then DEVICE_TYPE. The result is
     * ".../index.html#/hospitalProfile?deviceType=3". It is the last field initialized. Every base
     * it depends on is declared above it, so its value is complete as soon as the class has
     * loaded.
     */
    public static String HOSPITAL_DETAILS = HTML_5 + "hospitalProfile" + DEVICE_TYPE;



    /**
     * 加参数.
     */
    public static String urlParamDevice(String str) {
        // Returns a new string and never changes the argument. It checks only for "?" characters,
        // not for an existing deviceType key. A page constant from this class already ends in
        // "?deviceType=3", so passing one in gives a second copy, for example
        // "Main.html?deviceType=3&deviceType=3". A null argument throws NullPointerException at
        // the first contains call, because nothing checks for null beforehand. An empty string
        // contains no "?" and falls through to the last branch, which returns "?deviceType=3" on
        // its own.
        String url;
        if (str.contains("?") && str.endsWith("?")) {
            // DEVICE_TYPE_ is used here instead of DEVICE_TYPE, because the address already
            // supplies the "?" and adding another would give "p??deviceType=3".
            url = str + DEVICE_TYPE_;
        } else if (str.contains("?")) {
            // A "?" appears somewhere other than at the end, so the address already carries at
            // least one parameter and "&" separates the new one. For example, "detail.html?id=5"
            // becomes "detail.html?id=5&deviceType=3". The check does not tell apart a "?" in the
            // query from a "?" inside a "#" fragment. Both are handled the same way, so
            // "index.html#/route?x=1" becomes "index.html#/route?x=1&deviceType=3".
            url = str + "&" + DEVICE_TYPE_;
        } else {
            // No "?" at all, so DEVICE_TYPE opens the query itself. For example, "list.html"
            // becomes "list.html?deviceType=3". A "#" in the address is not examined, so
            // "index.html#/expertDetails" becomes "index.html#/expertDetails?deviceType=3". That
            // matches how the HTML_5 fields above are built, so the parameter lands inside the
            // fragment in that case too.
            url = str + DEVICE_TYPE;
        }
        // Single exit point. Each branch above assigns url exactly once, so it is always set here
        // and never null when the argument is non-null.
        return url;
    }
}
