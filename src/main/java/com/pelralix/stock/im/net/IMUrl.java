/*
 * Relative endpoint paths used by IMService annotations; Retrofit resolves them against the "/v1/"
 * base set in IMRetrofit, so a leading slash would drop that prefix.
 */
package com.pelralix.stock.im.net;

public interface IMUrl {
     String OFFICIAL_SERVICE_IDS = "account/im/user/officialServiceIds";

     String IM_INFO = "account/im/user/info";

     String GET_USER_TOKEN = "account/im/getUserToken";

     String GET_UNREAD = "account/im/getUnread";

     String GET_USER_DETAIL = "account/im/app/user/detail";

     String SEARCH_GROUP = "account/im/group/searchGroup";

     String GET_GROUP_MEMBERS_INFO = "account/im/group/getGroupMembersInfo";
}
