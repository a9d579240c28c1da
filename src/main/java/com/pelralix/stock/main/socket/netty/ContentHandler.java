/*
 * Turns a decoded push, a numeric code plus a JSON payload, into an EventBus PushEvent.
 * handlePushContent first drops the push when its assetId belongs to a market the user has no
 * real-time rights for. It then maps the push code to an event type and posts the payload
 * unchanged, and drops codes with no mapping. The mapping matches NettyClientHandler's for the
 * codes both handle, and adds the codes 2119 to 2122.
 */
package com.pelralix.stock.main.socket.netty;

import com.google.gson.JsonElement;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.main.event.PushEvent;

import org.greenrobot.eventbus.EventBus;

public class ContentHandler {

    /**
     * content must be a JSON object carrying an assetId for the permission check to apply; the
     * method is static and keeps no state.
     */
    public static void handlePushContent(int code, JsonElement content) {
        try {

            // Any failure here throws and is swallowed below, which lets the push through without
            // the permission check: content null or not an object, or no assetId. With null
            // content the switch still posts an event whose payload is null.
            String assetId = content.getAsJsonObject().get("assetId").getAsString();

            // 是否有实时行情权限
            if (!UserHelper.isHasRealTime(MarketType.getMarketType(assetId))) {
                // Users without real-time rights get nothing from this push: the return skips the
                // switch, so no event is posted for any code.
                LogUtil.info("fiu push >> : ", "延时行情:" + assetId + " return");
                return;
            }


        } catch (Exception e) {
            // 取不到 assetId 时不做实时行情校验
        }

        // Maps push code to PushEvent type; e.g. a push with code 2114 whose asset passes the
        // check is posted as PushEvent(416, content).
        switch (code) {
            case 2102:
                LogUtil.info("fiu push >> : ", "个股行情:" + content);
                EventBus.getDefault().post(new PushEvent(403, content));
                break;
            case 2104:
                LogUtil.info("fiu push >> : ", "ETF行情:" + content);
                EventBus.getDefault().post(new PushEvent(408, content));
                break;
            case 2105:
                LogUtil.info("fiu push >> : ", "权证行情:" + content);
                EventBus.getDefault().post(new PushEvent(409, content));
                break;
            case 2103:
                LogUtil.info("fiu push >> : ", "指数行情:" + content);
                EventBus.getDefault().post(new PushEvent(407, content));
                break;
            case 2107:
                LogUtil.info("fiu push >> : ", "买卖盘:" + content);
                EventBus.getDefault().post(new PushEvent(404, content));
                break;
            case 2108:
                LogUtil.info("fiu push >> : ", "逐笔:" + content);
                EventBus.getDefault().post(new PushEvent(406, content));
                break;
            case 2106:
                LogUtil.info("fiu push >> : ", "分时:" + content);
                EventBus.getDefault().post(new PushEvent(405, content));
                break;
            case 2120:
                LogUtil.info("fiu push >> : ", "盘前盘后买卖盘:" + content);
                EventBus.getDefault().post(new PushEvent(424, content));
                break;
            case 2121:
                LogUtil.info("fiu push >> : ", "盘前盘后逐笔:" + content);
                EventBus.getDefault().post(new PushEvent(426, content));
                break;
            case 2119:
                LogUtil.info("fiu push >> : ", "盘前盘后分时:" + content);
                EventBus.getDefault().post(new PushEvent(425, content));
                break;
            case 2111:
                LogUtil.info("fiu push >> : ", "比特币行情:" + content);
                EventBus.getDefault().post(new PushEvent(411, content));
                break;
            case 2112:
                LogUtil.info("fiu push >> : ", "盘前盘后行情:" + content);
                EventBus.getDefault().post(new PushEvent(413, content));
                break;
            case 2113:
                LogUtil.info("fiu push >> : ", "经纪商队列:" + content);
                EventBus.getDefault().post(new PushEvent(415, content));
                break;
            case 2114:
                LogUtil.info("fiu push >> : ", "1分钟K线:" + content);
                EventBus.getDefault().post(new PushEvent(416, content));
                break;
            case 2115:
                LogUtil.info("fiu push >> : ", "5分钟K线:" + content);
                EventBus.getDefault().post(new PushEvent(417, content));
                break;
            case 2116:
                LogUtil.info("fiu push >> : ", "15分钟K线:" + content);
                EventBus.getDefault().post(new PushEvent(418, content));
                break;
            case 2117:
                LogUtil.info("fiu push >> : ", "30分钟K线:" + content);
                EventBus.getDefault().post(new PushEvent(419, content));
                break;
            case 2118:
                LogUtil.info("fiu push >> : ", "60分钟K线:" + content);
                EventBus.getDefault().post(new PushEvent(420, content));
                break;
            case 2122:
                LogUtil.info("fiu push >> : ", "期权拓展行情:" + content);
                EventBus.getDefault().post(new PushEvent(430, content));
                break;
            // Unknown codes, 2101 among them, are neither logged nor posted here.
            default:
                break;
        }

    }

}
