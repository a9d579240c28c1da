/*
 * Serializable group record holding a name, id, member count and an int flag, with equality
 * defined by name, id and flag only. The GROUP_FLAG constants name flag values 1 to 5, but setFlag
 * and the four-argument constructor accept any int.
 */
package com.pelralix.stock.main.bean;

import java.io.Serializable;

public class FollowGroupBean extends BaseBean implements Serializable {

    private static final long serialVersionUID = 4494766719711086465L;
    public static final int GROUP_FLAG_HK = 1;
    public static final int GROUP_FLAG_US = 2;
    public static final int GROUP_FLAG_ALL = 3;
    public static final int GROUP_FLAG_SHSZ = 4;
    public static final int GROUP_FLAG_HOLD = 5;

    private String groupName;
    private String groupId;
    private int count;
    private int flag;

    public FollowGroupBean() {
    }

    public FollowGroupBean(String groupName, String groupId, int count,
                           int flag) {
        super();
        this.groupName = groupName;
        this.groupId = groupId;
        this.count = count;
        this.flag = flag;
    }

    public int getCount() {
        return count;
    }

    public int getFlag() {
        return flag;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public String toString() {
        return "FollowGroupBean{" +
                "groupName='" + groupName + '\'' +
                ", groupId='" + groupId + '\'' +
                ", count=" + count +
                ", flag=" + flag +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Using getClass rather than instanceof means an instance of a subclass never equals a
        // FollowGroupBean, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FollowGroupBean bean = (FollowGroupBean) obj;
        // count is left out, so two groups with the same name, id and flag but counts 3 and 7 are
        // equal; name and id are compared through the inherited checkEquals helper.
        return this.flag == bean.flag &&
                checkEquals(this.groupName, bean.groupName) &&
                checkEquals(this.groupId, bean.groupId);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal beans hash alike; adding a
        // field to one of the two methods requires adding it to the other.
        return hash(this.groupName, this.groupId, this.flag);
    }
}
