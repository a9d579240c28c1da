/*
 * Holds the account profile fields for one user, mostly read and written through plain getters and
 * setters. Only getRejectRemark does real work: it turns a JSON object keyed by language into the
 * text for the local language. A few fields start with non-null defaults, and loginDeviceCheckHash
 * is also filled in by AccountFullInfoBean whenever it hands this record out.
 */
package com.pelralix.stock.main.bean;

import android.text.TextUtils;

import com.pelralix.core.help.PreferenceKey;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.JsonUtils;

import java.util.List;

public class AccountInfoBean {
    /**
     * Boxed Long, Integer and Boolean fields in this class stay null when no value is present, so
     * unboxing them into primitives without a null check throws NullPointerException.
     */
    private Long userId;//普通用户Id
    private String idNumber;//身份证号
    private String hkIdNumber;//HK身份证号
    /**
     * Starts as an empty string rather than null, like sex, accountCategory, curAccountCategory,
     * channelVersion and drivingLicense, so these can be read without a null check unless null is
     * set later.
     */
    private String passport = "";//护照号
    private String name;//姓名
    private String email;
    private String shortPhone;
    private String mobile;
    private String birthday;//yyyyMMdd
    private String sex = "";
    private Integer status;//类型 {0:"正常", 1:"禁止登录", 2:"禁止出金"}
    private Long createTime;
    private String bindStatus;//账户关联确认状态
    private String headImg;
    /**
     * Stored raw, either as plain text or as a JSON object of per-language texts; getRejectRemark
     * resolves which.
     */
    private String rejectRemark;
    /**
     * getMarkets and the other list getters return the stored list itself, not a copy, so changes
     * a caller makes are seen here too.
     */
    private List<String> markets;//[' CN_A', 'HK', 'SP']
    private String customerNo;//港股客户号 （绑定账号的那个）
    private String fundAccount;//A股资金号 （绑定账号的那个）
    private String headPhoto;//用户头像
    private String nickName;//昵称
    /**
     * Overwritten with the wrapper's hash each time AccountFullInfoBean.getUserInfo runs.
     */
    private String loginDeviceCheckHash;//登录设备验证hash
    private String nationalityCode;//国籍代码(基本信息里的)
    private Integer level;//等级 1正常,2重点关注,3VIP
    private Integer hasSecuritiesAccount;//是否开通证券账户 默认0:false 1:true
    private String openType;//客户关联类型 F:老用户 N:新用户 B:H5绑定
    private Integer sellerLevel;//专员等级
    private Integer googleAuthenticator;//是否绑定谷歌验证码
    private Integer isHasPassword;//是否存在登录密码
    private Integer isHasTxPassword;//是否存在交易密码
    private String desoulId;
    private String desoulCreateTime;
    /**
     * By the format in that comment, a value such as a#1#0|b#0#1 holds two entries of three parts
     * each; nothing in this class splits it.
     */
    private String accountCategory = "";//账户type#multi#show，一级用竖线分割，二级用#分割
    private String curAccountCategory = "";
    private List<String> availableAssetObjs;//用户能看到的关联账户，如果不存在，则都能看到
    private List<String> accountCloseStep;//用户开户关户的步骤
    /**
     * Primitive, so it reads false until set, unlike the boxed flags.
     */
    private boolean caCompleted;//是否完成创富金开户
    private String assetProp;//createcf 表示通过创富筛选开户
    private String fundAccount1;
    private String fundAccount2;
    private Long kycTime;//kyc 更新时间
    /**
     * Defaults to PreferenceKey.HT_CHANNEL, so getChannel returns that constant until setChannel
     * replaces it.
     */
    private String channel= PreferenceKey.HT_CHANNEL;//渠道
    private Integer canBeInvest;//可否投顾
    private String channelVersion="";//渠道版本号名称
    private String aexUserId;
    private Integer inviter;//是否使用了邀请码，0：否，1：是
    private Integer workType;//工作性质
    private Integer education;//教育
    private Integer idAuthenticationType;//身份证类型1普通2香港 3澳门
    private List<AiOwner> aiOwners;
    private Long ownerId;
    private String ownerMobile;
    private String ownerShortPhone;
    /**
     * cryPtoAgree and cryptoAgree are separate fields with separate accessors, and nothing here
     * keeps them equal; the primitive one reads false by default, while the boxed one stays null
     * until set.
     */
    private boolean cryPtoAgree;
    private Boolean cryptoAgree;//是否同意了数字资产的协议
    private String drivingLicense="";

    /**
     * A remark that begins with { and ends with } is parsed as JSON into a map and looked up by
     * the local language; a non-empty hit is returned, otherwise the raw string comes back
     * unchanged.
     */
    public String getRejectRemark() {
        // Both brace checks must pass before parsing, so a remark such as {draft is treated as
        // plain text and returned as is.
        if (!TextUtils.isEmpty(rejectRemark) && rejectRemark.startsWith("{")&& rejectRemark.endsWith("}")){
            // Example: for the remark {"en":"Photo unclear"}, if getLocalLanguage returns en the
            // result is Photo unclear; for a language missing from the map the lookup gives null
            // and the whole JSON text is returned.
            String currentRemark = (String) JsonUtils.json2Map(rejectRemark).get(UserHelper.getLocalLanguage());
            // An empty localized text also falls through, so an empty translation is never
            // returned in place of the raw remark.
            if (!TextUtils.isEmpty(currentRemark)){
                return currentRemark;
            }
        }
        // Null, empty and non-JSON remarks reach here and are returned unchanged.
        return rejectRemark;
    }

    public String getAccountCategory() {
        return accountCategory;
    }

    public List<String> getAccountCloseStep() {
        return accountCloseStep;
    }

    public String getAexUserId() {
        return aexUserId;
    }

    public List<AiOwner> getAiOwners() {
        return aiOwners;
    }

    public String getAssetProp() {
        return assetProp;
    }

    public List<String> getAvailableAssetObjs() {
        return availableAssetObjs;
    }

    public String getBindStatus() {
        return bindStatus;
    }

    public String getBirthday() {
        return birthday;
    }

    public Integer getCanBeInvest() {
        return canBeInvest;
    }

    public String getChannel() {
        return channel;
    }

    public String getChannelVersion() {
        return channelVersion;
    }

    public Long getCreateTime() {
        return createTime;
    }

    /**
     * Returns the boxed flag, which may be null; Boolean.TRUE.equals avoids the unboxing failure.
     */
    public Boolean getCryptoAgree() {
        return cryptoAgree;
    }

    public String getCurAccountCategory() {
        return curAccountCategory;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public String getDesoulCreateTime() {
        return desoulCreateTime;
    }

    public String getDesoulId() {
        return desoulId;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public Integer getEducation() {
        return education;
    }

    public String getEmail() {
        return email;
    }

    public String getFundAccount() {
        return fundAccount;
    }

    public String getFundAccount1() {
        return fundAccount1;
    }

    public String getFundAccount2() {
        return fundAccount2;
    }

    public Integer getGoogleAuthenticator() {
        return googleAuthenticator;
    }

    public Integer getHasSecuritiesAccount() {
        return hasSecuritiesAccount;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public String getHkIdNumber() {
        return hkIdNumber;
    }

    public Integer getIdAuthenticationType() {
        return idAuthenticationType;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public Integer getInviter() {
        return inviter;
    }

    public Integer getIsHasPassword() {
        return isHasPassword;
    }

    public Integer getIsHasTxPassword() {
        return isHasTxPassword;
    }

    public Long getKycTime() {
        return kycTime;
    }

    public Integer getLevel() {
        return level;
    }

    public String getLoginDeviceCheckHash() {
        return loginDeviceCheckHash;
    }

    public List<String> getMarkets() {
        return markets;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getNationalityCode() {
        return nationalityCode;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpenType() {
        return openType;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getOwnerMobile() {
        return ownerMobile;
    }

    public String getOwnerShortPhone() {
        return ownerShortPhone;
    }

    public String getPassport() {
        return passport;
    }

    public Integer getSellerLevel() {
        return sellerLevel;
    }

    public String getSex() {
        return sex;
    }

    public String getShortPhone() {
        return shortPhone;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getUserId() {
        return userId;
    }

    public Integer getWorkType() {
        return workType;
    }

    /**
     * Never null; false when unset.
     */
    public boolean isCaCompleted() {
        return caCompleted;
    }

    /**
     * Reads the primitive flag, not cryptoAgree.
     */
    public boolean isCryPtoAgree() {
        return cryPtoAgree;
    }

    public void setAccountCategory(String accountCategory) {
        this.accountCategory = accountCategory;
    }

    public void setAccountCloseStep(List<String> accountCloseStep) {
        this.accountCloseStep = accountCloseStep;
    }

    public void setAexUserId(String aexUserId) {
        this.aexUserId = aexUserId;
    }

    public void setAiOwners(List<AiOwner> aiOwners) {
        this.aiOwners = aiOwners;
    }

    public void setAssetProp(String assetProp) {
        this.assetProp = assetProp;
    }

    public void setAvailableAssetObjs(List<String> availableAssetObjs) {
        this.availableAssetObjs = availableAssetObjs;
    }

    public void setBindStatus(String bindStatus) {
        this.bindStatus = bindStatus;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCaCompleted(boolean caCompleted) {
        this.caCompleted = caCompleted;
    }

    public void setCanBeInvest(Integer canBeInvest) {
        this.canBeInvest = canBeInvest;
    }

    /**
     * Replaces the HT_CHANNEL default; passing null makes getChannel return null.
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChannelVersion(String channelVersion) {
        this.channelVersion = channelVersion;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCryPtoAgree(boolean cryPtoAgree) {
        this.cryPtoAgree = cryPtoAgree;
    }

    public void setCryptoAgree(Boolean cryptoAgree) {
        this.cryptoAgree = cryptoAgree;
    }

    public void setCurAccountCategory(String curAccountCategory) {
        this.curAccountCategory = curAccountCategory;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setDesoulCreateTime(String desoulCreateTime) {
        this.desoulCreateTime = desoulCreateTime;
    }

    public void setDesoulId(String desoulId) {
        this.desoulId = desoulId;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public void setEducation(Integer education) {
        this.education = education;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFundAccount(String fundAccount) {
        this.fundAccount = fundAccount;
    }

    public void setFundAccount1(String fundAccount1) {
        this.fundAccount1 = fundAccount1;
    }

    public void setFundAccount2(String fundAccount2) {
        this.fundAccount2 = fundAccount2;
    }

    public void setGoogleAuthenticator(Integer googleAuthenticator) {
        this.googleAuthenticator = googleAuthenticator;
    }

    public void setHasSecuritiesAccount(Integer hasSecuritiesAccount) {
        this.hasSecuritiesAccount = hasSecuritiesAccount;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public void setHkIdNumber(String hkIdNumber) {
        this.hkIdNumber = hkIdNumber;
    }

    public void setIdAuthenticationType(Integer idAuthenticationType) {
        this.idAuthenticationType = idAuthenticationType;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setInviter(Integer inviter) {
        this.inviter = inviter;
    }

    public void setIsHasPassword(Integer isHasPassword) {
        this.isHasPassword = isHasPassword;
    }

    public void setIsHasTxPassword(Integer isHasTxPassword) {
        this.isHasTxPassword = isHasTxPassword;
    }

    public void setKycTime(Long kycTime) {
        this.kycTime = kycTime;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    /**
     * AccountFullInfoBean calls this on each getUserInfo read, so a value set here directly can be
     * replaced then.
     */
    public void setLoginDeviceCheckHash(String loginDeviceCheckHash) {
        this.loginDeviceCheckHash = loginDeviceCheckHash;
    }

    public void setMarkets(List<String> markets) {
        this.markets = markets;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationalityCode(String nationalityCode) {
        this.nationalityCode = nationalityCode;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerMobile(String ownerMobile) {
        this.ownerMobile = ownerMobile;
    }

    public void setOwnerShortPhone(String ownerShortPhone) {
        this.ownerShortPhone = ownerShortPhone;
    }

    /**
     * Accepts null, which drops the empty-string default.
     */
    public void setPassport(String passport) {
        this.passport = passport;
    }

    /**
     * Stores the text as given; localisation happens only on read in getRejectRemark, so a new
     * JSON remark takes effect without extra steps.
     */
    public void setRejectRemark(String rejectRemark) {
        this.rejectRemark = rejectRemark;
    }

    public void setSellerLevel(Integer sellerLevel) {
        this.sellerLevel = sellerLevel;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShortPhone(String shortPhone) {
        this.shortPhone = shortPhone;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setWorkType(Integer workType) {
        this.workType = workType;
    }
}
