/*
 * Carries a user's instant-messaging profile: account, user signature, nickname, head photo,
 * several wrap-key strings and a list of group records, each held as a nested ImGroupBo. Both
 * types are plain data holders whose getters return stored values and whose setters overwrite them
 * without validation. Only nickNameFlag has a non-default initial value, and toString prints just
 * userId, imAccount and userSig.
 */
package com.pelralix.stock.user.net;

import com.pelralix.stock.main.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class IMResBean extends BaseBean {

    /**
     * Starts true, unlike every other field, so a bean whose setNickNameFlag was never called
     * still reports the flag as set.
     */
    private boolean nickNameFlag = true;
    private String chatBoxWrapKey;
    private String headPhoto;
    private String headPhotoWrapKey;
    private String imAccount;
    private String nickName;
    private String supportors;
    private String type;
    /**
     * Kept as an int here, while ImGroupBo keeps its own userId as a String, so comparing the two
     * needs a conversion.
     */
    private int userId;
    private String userSig;
    /**
     * Null until setImGroupBo runs, so code that iterates it must check for null first.
     */
    private List<ImGroupBo> imGroupBo;

    public String getChatBoxWrapKey() {
        return chatBoxWrapKey;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public String getHeadPhotoWrapKey() {
        return headPhotoWrapKey;
    }

    public String getImAccount() {
        return imAccount;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean.
     */
    public List<ImGroupBo> getImGroupBo() {
        return imGroupBo;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSupportors() {
        return supportors;
    }

    public String getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserSig() {
        return userSig;
    }

    public boolean isNickNameFlag() {
        return nickNameFlag;
    }

    public void setChatBoxWrapKey(String chatBoxWrapKey) {
        this.chatBoxWrapKey = chatBoxWrapKey;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public void setHeadPhotoWrapKey(String headPhotoWrapKey) {
        this.headPhotoWrapKey = headPhotoWrapKey;
    }

    public void setImAccount(String imAccount) {
        this.imAccount = imAccount;
    }

    public void setImGroupBo(List<ImGroupBo> imGroupBo) {
        this.imGroupBo = imGroupBo;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNickNameFlag(boolean nickNameFlag) {
        this.nickNameFlag = nickNameFlag;
    }

    public void setSupportors(String supportors) {
        this.supportors = supportors;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    /**
     * Lists only three fields, so a logged bean omits the nickname, photos, type and groups.
     */
    @Override
    public String toString() {
        return "IMResBean{" +
                "userId=" + userId +
                ", imAccount='" + imAccount + '\'' +
                ", userSig='" + userSig + '\'' +
                '}';
    }

    /**
     * Implements Serializable, and every field is a String or an int, so a group can be serialized
     * on its own with the standard Java mechanism.
     */
    public static class ImGroupBo implements Serializable {

        private String condition;
        private String groupId;
        private String groupName;
        private String groupType;
        /**
         * The numeric id defaults to 0 when never set and is separate from the String groupId.
         */
        private int id;
        private String ownerAccount;
        private String state;
        private String type;
        private String userId;
        private String userName;

        public String getCondition() {
            return condition;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getGroupType() {
            return groupType;
        }

        public int getId() {
            return id;
        }

        public String getOwnerAccount() {
            return ownerAccount;
        }

        public String getState() {
            return state;
        }

        public String getType() {
            return type;
        }

        /**
         * Returns a String, unlike the outer bean's int getUserId.
         */
        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setCondition(String condition) {
            this.condition = condition;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setGroupType(String groupType) {
            this.groupType = groupType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOwnerAccount(String ownerAccount) {
            this.ownerAccount = ownerAccount;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
