package cn.obvonix.android.civilizedcommunity.Utils.cache;

import android.text.TextUtils;

import cn.obvonix.android.civilizedcommunity.Entity.MessageItemDataPojo;
import cn.obvonix.android.civilizedcommunity.Entity.MessagePojo;
import cn.obvonix.android.civilizedcommunity.Entity.MessagePojoV2;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.MessageHelper;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.ConversationLoader;
import cn.obvonix.android.civilizedcommunity.base.App;
import cn.obvonix.android.civilizedcommunity.db.MessageItemDataPojoDao;
import cn.obvonix.android.civilizedcommunity.db.MessagePojoV2Dao;

import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;

public class MessageUtils {
    public static int[] icons = {R.mipmap.ic_xx_xdhy, R.mipmap.ic_xx_qtz};
    public static String[] titles = new String[]{"新的好友", "群通知"};


    public static boolean insertIfNew(final MessageItemDataPojo message) {
        MessageItemDataPojoDao dao = App.dataManager.getMessageItemDataPojoDao();
        message.guid = UserUtils.getGuid();
        List<MessageItemDataPojo> existing = dao.queryBuilder()
                .where(MessageItemDataPojoDao.Properties.UniqueId.eq(message.UniqueId))
                .build().list();

        setFriendStatus(message);

        return (existing == null || existing.size() == 0)
                && dao.insertOrReplace(message) > 0;
    }

    public static List<MessageItemDataPojo> loadMessagesPage(int page) {
        MessageItemDataPojoDao dao = App.dataManager.getMessageItemDataPojoDao();
        int p = page <= 0 ? 1 : page;
        List<MessageItemDataPojo> temp = dao.queryBuilder()
                .offset((p - 1) * 20)
                .limit(20)
                .where(MessageItemDataPojoDao.Properties.PayloadType.in(1, 2, 6),
                        MessageItemDataPojoDao.Properties.Guid.eq(UserUtils.getGuid()))
                .orderDesc(MessageItemDataPojoDao.Properties.CreatedTime)
                .list();
        // drop later entries that repeat an earlier itemId
        for (int i = 0; i < temp.size(); i++) {
            for (int j = temp.size() - 1; j > i; j--) {
                if (temp.get(i).itemId == temp.get(j).itemId) {
                    temp.remove(j);
                }
            }
        }
        return temp;
    }

    public static List<MessageItemDataPojo> loadMessagesByTypePage(int type, int page) {
        MessageItemDataPojoDao dao = App.dataManager.getMessageItemDataPojoDao();
        int p = page <= 0 ? 1 : page;
        List<MessageItemDataPojo> temp = dao.queryBuilder()
                .offset((p - 1) * 20)
                .limit(20)
                .where(MessageItemDataPojoDao.Properties.PayloadType.eq(type),
                        MessageItemDataPojoDao.Properties.Guid.eq(UserUtils.getGuid()))
                .orderDesc(MessageItemDataPojoDao.Properties.CreatedTime)
                .list();
        // drop later entries that repeat an earlier itemId
        for (int i = 0; i < temp.size(); i++) {
            for (int j = temp.size() - 1; j > i; j--) {
                if (temp.get(i).itemId == temp.get(j).itemId) {
                    temp.remove(j);
                }
            }
        }
        return temp;
    }

    public static boolean containsMessage(MessageItemDataPojo message) {
        if (message == null) {
            return false;
        }

        MessageItemDataPojoDao dao = App.dataManager.getMessageItemDataPojoDao();
        List<MessageItemDataPojo> list = dao.queryBuilder().list();
        for (MessageItemDataPojo item : list) {
            if (item != null
                    && item.UniqueId != null
                    && item.UniqueId.equals(message.UniqueId)) {
                return true;
            }
        }
        return false;
    }

    public static void markRead(MessageItemDataPojo message) {
        MessageItemDataPojoDao dao = App.dataManager.getMessageItemDataPojoDao();
        List<MessageItemDataPojo> list = dao.queryBuilder()
                .where(MessageItemDataPojoDao.Properties.UniqueId.eq(message.UniqueId))
                .list();
        for (int i = 0; i < list.size(); i++) {
            MessageItemDataPojo item = list.get(i);
            if (item.isRead == 0) {
                item.isRead = 1;
                dao.update(item);
            }
        }
    }

    public static int markTypeRead(int type) {
        MessageItemDataPojoDao dao = App.dataManager.getMessageItemDataPojoDao();
        List<MessageItemDataPojo> list = dao.queryBuilder()
                .where(MessageItemDataPojoDao.Properties.PayloadType.eq(type),
                        MessageItemDataPojoDao.Properties.Guid.eq(UserUtils.getGuid()))
                .list();
        int changed = 0;
        for (int i = 0; i < list.size(); i++) {
            MessageItemDataPojo item = list.get(i);
            if (item.isRead == 0) {
                item.isRead = 1;
                changed++;
            }
        }
        dao.updateInTx(list);
        return changed;
    }

    public static void markAllRead() {
        MessageItemDataPojoDao dao = App.dataManager.getMessageItemDataPojoDao();
        List<MessageItemDataPojo> list = dao.queryBuilder()
                .where(MessageItemDataPojoDao.Properties.Guid.eq(UserUtils.getGuid())).list();
        for (int i = 0; i < list.size(); i++) {
            MessageItemDataPojo item = list.get(i);
            if (item.isRead == 0) {
                item.isRead = 1;
            }
        }
        dao.updateInTx(list);
    }

    public static int getUnreadCount() {
        MessageItemDataPojoDao dao = App.dataManager.getMessageItemDataPojoDao();
        List<MessageItemDataPojo> list = dao.queryBuilder()
                .where(MessageItemDataPojoDao.Properties.Guid.eq(UserUtils.getGuid())).list();
        int total = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isRead == 0) {
                total++;
            }
        }
        Logger2.log(total + "getMessageAllunReadCount  MessageFragment");
        return total;
    }

    public static String getUnreadCountByType(int type) {
        MessagePojoV2Dao dao = App.dataManager.getMessagePojoV2Dao();
        MessagePojoV2 current = dao.queryBuilder().where(MessagePojoV2Dao.Properties.Type.eq(type)).build().unique();
        return current != null ? current.unReadCount : null;
    }

    public static int getV2UnreadCount() {
        MessagePojoV2Dao dao = App.dataManager.getMessagePojoV2Dao();
        int total = 0;
        for (MessagePojoV2 current : dao.queryBuilder().list()) {
            total += !TextUtils.isEmpty(current.unReadCount) ? Integer.parseInt(current.unReadCount) : 0;
        }
        return total;
    }


    public static MessagePojo buildSummary(int type) {
        MessagePojo result = new MessagePojo();
        MessageItemDataPojoDao dao = App.dataManager.getMessageItemDataPojoDao();
        List<MessageItemDataPojo> items = dao.queryBuilder()
                .where(MessageItemDataPojoDao.Properties.PayloadType.eq(type),
                        MessageItemDataPojoDao.Properties.Guid.eq(UserUtils.getGuid()))
                .list();
        int unread = 0;

        if (items == null || items.size() == 0) {
            result.description = "暂未有最新消息";
            result.time = "";
        } else {
            MessageItemDataPojo last = items.get(items.size() - 1);
            result.description = last.title;
            result.time = last.CreatedTime;
            for(MessageItemDataPojo item:items){
                if(item.isRead==0){
                    unread++;
                }
            }
        }

        if (type == 4) {
            result.avatarRes = R.mipmap.ic_xx_xdhy;
            result.title = "新的好友";
        } else if (type == 5) {
            result.avatarRes = R.mipmap.ic_xx_qtz;
            result.title = "群通知";
        }

        result.type = type;
        result.unReadNumber = unread;
        return result;
    }

    public static MessagePojo buildSummaryDescription(int type) {
        MessagePojo result = new MessagePojo();
        MessageItemDataPojoDao dao = App.dataManager.getMessageItemDataPojoDao();
        List<MessageItemDataPojo> items = dao.queryBuilder()
                .where(MessageItemDataPojoDao.Properties.PayloadType.eq(type),
                        MessageItemDataPojoDao.Properties.Guid.eq(UserUtils.getGuid()))
                .list();
        int unread = 0;

        if (items == null || items.size() == 0) {
            result.description = "";
            result.time = "";
        } else {
            MessageItemDataPojo last = items.get(items.size() - 1);
            result.description = last.title;
            result.time = last.CreatedTime;
            for(MessageItemDataPojo item:items){
                if(item.isRead==0){
                    unread++;
                }
            }
        }

        return result;
    }

    public static int markListRead(final List<MessageItemDataPojo> messages) {
        MessageItemDataPojoDao dao = App.dataManager.getMessageItemDataPojoDao();
        int count = 0;
        for (MessageItemDataPojo item : messages) {
            try {
                MessageItemDataPojo clone = (MessageItemDataPojo) item.clone();
                if (item.isRead == 0) {
                    clone.isRead = 1;
                    if (dao.insertOrReplace(clone) > 0) {
                        count++;
                    }
                }
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        return count;
    }

    public static void scanCmdBodies(List<EMMessage> cmds) {
        for (int i = 0; i < cmds.size(); i++) {
            EMMessage item = cmds.get(i);
            EMCmdMessageBody body = (EMCmdMessageBody) item.getBody();
        }
    }

    // for friend payloads, derive friendStatus from the message type
    private static void setFriendStatus(MessageItemDataPojo message) {
        if (message.PayloadType == 4) {
            if (message.MessageType == 401 || message.MessageType == 501) {
                message.friendStatus = 0;
            } else if (message.MessageType == 402 || message.MessageType == 502) {
                message.friendStatus = 1;
            } else if (message.MessageType == 403 || message.MessageType == 503) {
                message.friendStatus = 2;
            }
        }
    }

    public static void markFriendRequestsRead(MessageItemDataPojo send) {
        MessageItemDataPojoDao dao = App.dataManager.getMessageItemDataPojoDao();
        List<MessageItemDataPojo> items = dao.queryBuilder()
                .where(MessageItemDataPojoDao.Properties.PayloadType.eq(4),
                        MessageItemDataPojoDao.Properties.Guid.eq(UserUtils.getGuid()),
                        MessageItemDataPojoDao.Properties.Phone.eq(send.Phone),
                        MessageItemDataPojoDao.Properties.FriendStatus.eq(0))
                .list();
        for (MessageItemDataPojo msg : items) {
            msg.isRead = 1;
            msg.friendStatus = send.friendStatus;
        }
        dao.updateInTx(items);
    }

    public static void markGroupInvitesRead(MessageItemDataPojo send) {
        MessageItemDataPojoDao dao = App.dataManager.getMessageItemDataPojoDao();
        List<MessageItemDataPojo> items = dao.queryBuilder()
                .where(MessageItemDataPojoDao.Properties.PayloadType.eq(5),
                        MessageItemDataPojoDao.Properties.Guid.eq(UserUtils.getGuid()),
                        MessageItemDataPojoDao.Properties.Phone.eq(send.Phone),
                        MessageItemDataPojoDao.Properties.FriendStatus.eq(0),
                        MessageItemDataPojoDao.Properties.Id.eq(send.Id))
                .list();
        for (MessageItemDataPojo msg : items) {
            msg.isRead = 1;
            msg.friendStatus = send.friendStatus;
        }
        dao.updateInTx(items);
    }

    public static void deleteMessage(MessageItemDataPojo message) {
        MessageItemDataPojoDao dao = App.dataManager.getMessageItemDataPojoDao();
        dao.delete(message);
    }

    public static void deleteMessagesByPhone(final String phone, final int type) {
        MessageItemDataPojoDao dao = App.dataManager.getMessageItemDataPojoDao();
        org.greenrobot.greendao.query.QueryBuilder<MessageItemDataPojo> q = dao.queryBuilder();
        q.where(MessageItemDataPojoDao.Properties.Phone.eq(phone),
                MessageItemDataPojoDao.Properties.PayloadType.eq(type),
                MessageItemDataPojoDao.Properties.Guid.eq(UserUtils.getGuid()));
        List<MessageItemDataPojo> temp = q.list();
        for (MessageItemDataPojo item : temp) {
            dao.delete(item);
        }
    }

    public static void markJoined(String gid) {
        MessageItemDataPojoDao dao = App.dataManager.getMessageItemDataPojoDao();
        List<MessageItemDataPojo> items = dao.queryBuilder()
                .where(MessageItemDataPojoDao.Properties.Guid.eq(UserUtils.getGuid()),
                        MessageItemDataPojoDao.Properties.SMID.eq(gid),
                        MessageItemDataPojoDao.Properties.PayloadType.eq(6))
                .list();
        for (MessageItemDataPojo item : items) {
            item.setIsjoin(true);
        }
        dao.updateInTx(items);
    }

    public static void setStatusByPhone(String key, int status) {
        MessageItemDataPojoDao dao = App.dataManager.getMessageItemDataPojoDao();
        List<MessageItemDataPojo> items = dao.queryBuilder()
                .where(MessageItemDataPojoDao.Properties.Guid.eq(UserUtils.getGuid()),
                        MessageItemDataPojoDao.Properties.SMID.eq(key),
                        MessageItemDataPojoDao.Properties.PayloadType.eq(6))
                .list();
        for (MessageItemDataPojo item : items) {
            item.setStatus(status);
        }
        dao.updateInTx(items);
    }

    public static void loadSummaries(rx.Subscriber<? super List> subscriber) {
        final List items = new ArrayList();
        items.add(buildSummary(4));
        items.add(buildSummary(5));

        ConversationLoader.create(UserUtils.getContext())
                .loadMessageList()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.log(e.toString());
                        subscriber.onError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        onMessages((List<MessagePojo>) o);
                    }

                    public void onMessages(List<MessagePojo> list) {
                        Logger2.log("--------------------",list.toString());
                        items.addAll(list);
                        MessageHelper.postUnreadSum(items);
                        subscriber.onNext(items);
                        subscriber.onCompleted();
                    }
                });
    }

    public static void loadMessagePageAsync(int page, rx.Subscriber<? super List> subscriber) {
        List<MessageItemDataPojo> items = loadMessagesByTypePage(3, page);
        MessageHelper.postUnreadItems(items, 2);
        subscriber.onNext(items);
        subscriber.onCompleted();
    }

    public static void loadTypePageAsync(int type, rx.Subscriber<? super List> subscriber) {
        List<MessageItemDataPojo> items = loadMessagesPage(type);
        MessageHelper.postUnreadItems(items, 3);
        subscriber.onNext(items);
        subscriber.onCompleted();
    }

    /** Only messages not stored yet are notified. */
    public static boolean shouldNotify(MessageItemDataPojo message) {
        return !containsMessage(message);
    }
}
