/*
 * Turns the chat SDK's sorted local conversations into list rows, either MessagePojo or
 * ConversationPojo, and also builds ConversationPojo rows for the current user's friends and
 * groups fetched from the server. Each local conversation is split by type: group chats go through
 * a group builder that reads cached group data, and single chats through a builder that names the
 * peer from the last message's sender info or the local user table. Both kinds of builder derive a
 * one-line preview from the last message's type and attributes. The callback loaders report on the
 * main thread with onLoaded for a non-empty list, onEmpty, or onError, while loadMessageList
 * instead returns an Observable that emits the whole list once. Instances come from create, which
 * stores its context in a static soft reference that each call replaces.
 */
package cn.obvonix.android.civilizedcommunity.Widget.easeui.group;

import android.content.Context;
import android.text.TextUtils;

import cn.obvonix.android.civilizedcommunity.Entity.ConversationPojo;
import cn.obvonix.android.civilizedcommunity.Entity.GroupPojo;
import cn.obvonix.android.civilizedcommunity.Entity.MessagePojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.cache.GroupUtils;
import cn.obvonix.android.civilizedcommunity.Utils.cache.UserInfoDbHelper;
import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.ImageUtils2;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.http.transformer.ResultTransformer;
import cn.obvonix.android.civilizedcommunity.base.App;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.util.DateUtils;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ConversationLoader {

    /**
     * Static, so it is shared by every instance; each create call replaces it with a soft
     * reference to the newest context.
     */
    private static SoftReference<Context> contextRef;

    /**
     * Factory for instances; records the given context in contextRef, then returns a new loader,
     * which holds no per-instance fields.
     */
    public static ConversationLoader create(Context context) {
        contextRef = new SoftReference<>(context);
        return new ConversationLoader();
    }

    /**
     * Callback variant of loadMessageList: rows are built on an io thread and the callback runs on
     * the main thread once the stream ends. Unlike loadMessageList it does not copy the unread
     * count and adds no startWith item. A null callback is allowed; errors are then only logged.
     */
    @Deprecated
    public void loadRecentMessages(final ConversationLoader.MessageCallback callback) {
        final ArrayList<MessagePojo> list = new ArrayList<>();
        // The sorted conversation list is fetched inside the first flatMap, so it runs on the io
        // scheduler chosen below rather than on the calling thread.
        Observable.just(true).flatMap(new Func1<Boolean, Observable<EMConversation>>() {
            @Override
            public Observable<EMConversation> call(Boolean aBoolean) {
                ArrayList<EMConversation> conversations = ConversationHelper.getSortedConversations();
                return Observable.from(conversations);
            }
        }).flatMap(new Func1<EMConversation, Observable<MessagePojo>>() {
            @Override
            public Observable<MessagePojo> call(EMConversation conversation) {
                MessagePojo message;
                if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
                    message = buildGroupMessage(conversation);
                } else {
                    message = buildSingleMessage(conversation);
                }
                // The id and last message time are set here because neither builder sets them; the
                // time is the raw getMsgTime value as a string, so 1500 becomes "1500".
                message.conversationid = conversation.conversationId();
                message.setTime(String.valueOf(conversation.getLastMessage().getMsgTime()));
                return Observable.just(message);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<MessagePojo>() {
            // Runs once on the main thread after every conversation was mapped; onLoaded gets the
            // collected list only when it holds at least one row, otherwise onEmpty is called.
            @Override
            public void onCompleted() {
                if (callback != null) {
                    if (list.size() > 0) {
                        callback.onLoaded(list);
                    } else {
                        callback.onEmpty();
                    }
                }
            }

            // Any exception in a builder, such as a failed cast or number parse, ends the stream
            // here; the callback gets the localized message, which may be null, and rows collected
            // so far are not delivered.
            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onError(e.getLocalizedMessage());
                }
                Logger2.log(e.getLocalizedMessage());
            }

            @Override
            public void onNext(MessagePojo messagePojo) {
                collect(messagePojo);
            }

            // Adds to the list captured by the enclosing method; observeOn serializes onNext on
            // the main thread, so the plain ArrayList is only touched by one thread at a time.
            public void collect(MessagePojo messagePojo) {
                list.add(messagePojo);
            }
        });
    }

    /**
     * Returns an Observable that emits a single list of message rows, with unread counts, then
     * completes; no conversations still yield an empty list. No schedulers are applied here, so
     * the conversation query and the builders run on whatever thread subscribes, as the
     * thread-name log lines show.
     */
    public Observable<List<MessagePojo>> loadMessageList() {
        // Logged when the Observable is assembled, on the caller's thread, unlike the later tags,
        // which are logged at subscription.
        Logger2.log("rx_call1" + Thread.currentThread().getName());

        // Created once per call, outside OnSubscribe, so every subscription to the same returned
        // Observable adds to and emits this one list.
        final ArrayList<MessagePojo> list = new ArrayList<>();
        return Observable.create(new Observable.OnSubscribe<List<MessagePojo>>() {
            @Override
            public void call(Subscriber<? super List<MessagePojo>> subscriber) {
                loadInto(subscriber);
            }

            public void loadInto(final Subscriber<? super List<MessagePojo>> subscriber) {
                Logger2.log("rx_call2" + Thread.currentThread().getName());
                // The conversation list is queried only when loadInto runs, at subscribe time.
                // startWith puts a MessagePojo built with the boolean constructor ahead of the
                // mapped rows; it reaches collect first and is kept or dropped by the isError
                // check like any other row.
                Observable.from(ConversationHelper.getSortedConversations()).flatMap(new Func1<EMConversation, Observable<MessagePojo>>() {
                    @Override
                    public Observable<MessagePojo> call(EMConversation conversation) {
                        Logger2.log("rx_call3" + Thread.currentThread().getName());
                        MessagePojo message;
                        if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
                            message = buildGroupMessage(conversation);
                        } else {
                            message = buildSingleMessage(conversation);
                        }
                        message.conversationid = conversation.conversationId();
                        // Only this loader copies the unread count into MessagePojo;
                        // loadRecentMessages leaves it unset.
                        message.setUnReadNumber(conversation.getUnreadMsgCount());
                        message.setTime(String.valueOf(conversation.getLastMessage().getMsgTime()));
                        return Observable.just(message);
                    }
                }).startWith(Observable.just(new MessagePojo(true))).subscribe(new Subscriber<MessagePojo>() {
                    @Override
                    public void onCompleted() {
                        // The outer subscriber receives the list once, after the inner stream
                        // completes, followed by completion.
                        subscriber.onNext(list);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged and then passed on to the outer subscriber.
                        Logger2.log(e.toString());
                        subscriber.onError(e);
                    }

                    @Override
                    public void onNext(MessagePojo messagePojo) {
                        collect(messagePojo);
                    }

                    public void collect(MessagePojo messagePojo) {

                        // Thread-name trace logged for every row before the isError filter, the
                        // startWith item included.
                        Logger2.log("00909090909090909090904" + Thread.currentThread().getName());
                        // Rows with isError set are left out of the emitted list: three
                        // conversations give a list of three if the startWith item is flagged, or
                        // four if it is not.
                        if (!messagePojo.isError) {
                            list.add(messagePojo);
                        }

                    }
                });
            }
        });
    }

    /**
     * Builds a group row with type 8, the last message's preview and cached group data looked up
     * by conversation id. The title can change after return: when neither the cache nor the SDK
     * knows the group, a server request is started and its callback later overwrites the interim
     * title.
     */
    private MessagePojo buildGroupMessage(EMConversation conversation) {
        MessagePojo message = new MessagePojo();
        message.groupData = new MessagePojo.GroupData();
        EMMessage lastMessage = conversation.getLastMessage();
        message.type = 8;

        GroupPojo groupPojo = GroupUtils.getByGid(conversation.conversationId());
        // Without a cached avatar URL the row uses the default group drawable.
        if (groupPojo == null || TextUtils.isEmpty(groupPojo.gavatar)) {
            message.setAvatarRes(R.mipmap.ic_xqsy_yz_xqggdq2);
        } else {
            message.setAvatar(groupPojo.gavatar);
        }

        // Title lookup order: cached group name, then the SDK's local group, then the server fetch
        // with the conversation id as the interim title.
        if (groupPojo == null || TextUtils.isEmpty(groupPojo.gname)) {
            EMGroup emGroup = EMClient.getInstance().groupManager().getGroup(conversation.conversationId());
            if (emGroup == null) {
                // Fetch the group name from the server; the conversation id is shown until it arrives
                EMClient.getInstance().groupManager().asyncGetGroupFromServer(conversation.conversationId(), new EMValueCallBack<EMGroup>() {
                    @Override
                    public void onSuccess(EMGroup emGroup) {
                        // Runs on the SDK's callback thread, possibly after this row was already
                        // emitted, so the title changes in place.
                        setGroupTitle(emGroup);
                    }

                    public void setGroupTitle(EMGroup group) {
                        message.setTitle(group.getGroupName());
                    }

                    @Override
                    public void onError(int i, String s) {
                        message.setTitle(conversation.conversationId());
                    }
                });
                // Set right after starting the request, so the row always leaves this method with
                // a title; a later success replaces it with the group name and an error resets it
                // to the id.
                message.setTitle(conversation.conversationId());
            } else {
                message.setTitle(emGroup.getGroupName());
            }
        } else {
            message.setTitle(groupPojo.gname);
        }
        // Group type, member count and isdistb are copied only when cached data exists; otherwise
        // they keep MessagePojo's defaults. An empty member string becomes 0 and "12" becomes 12;
        // a non-numeric value throws and ends the whole load through onError.
        if (groupPojo != null) {
            message.groupType = groupPojo.gtype;
            if (!TextUtils.isEmpty(groupPojo.getGmembers())) {
                message.groupPeopleNumber = Integer.parseInt(groupPojo.getGmembers());
            } else {
                message.groupPeopleNumber = 0;
            }
            message.isdistb = groupPojo.isdistb;
        }


        String description = null;
        // The preview comes from the last message: text messages are checked against custom
        // attributes first, and every other type maps to a fixed bracketed label.
        if (lastMessage.getType() == EMMessage.Type.TXT) {
            // Order matters because the first matching attribute wins, so a text message carrying
            // both tip type 3 and the red packet flag gets the tip type 3 label. Only when no
            // attribute matches is the body cast to a text body and its text shown.
            if (lastMessage.getIntAttribute("message_attr_tip_type", -1) == 3) {
                description = "[群公告]";
            } else if (lastMessage.getBooleanAttribute("message_attr_red_packet", false)) {
                // The red packet label embeds rpDesc from the config ConversationHelper parses out
                // of the message.
                description = "红包消息-" + "[" + ConversationHelper.getRedPacketConfig(lastMessage).rpDesc + "]";
            } else if (lastMessage.getBooleanAttribute("em_is_big_expression", false)) {
                description = "[表情消息]";
            } else if (lastMessage.getIntAttribute("message_attr_tip_type", -1) == 4) {
                description = "[领红包消息提示] ";
            } else if (lastMessage.getBooleanAttribute("message_attr_html_5_web", false)) {
                description = "[网页分享] ";
            } else if (lastMessage.getIntAttribute("message_attr_tip_type", -1) == 5) {
                description = "[消息撤回提示] ";
            } else {
                description = ((EMTextMessageBody) lastMessage.getBody()).getMessage();
            }
        } else if (lastMessage.getType() == EMMessage.Type.LOCATION) {
            description = "[位置]";
        } else if (lastMessage.getType() == EMMessage.Type.FILE) {
            description = "[文件]";
        } else if (lastMessage.getType() == EMMessage.Type.IMAGE) {
            description = "[图片]";
        } else if (lastMessage.getType() == EMMessage.Type.VIDEO) {
            description = "[视频]";
        } else if (lastMessage.getType() == EMMessage.Type.VOICE) {
            description = "[语音]";
        } else {
            description = "[未知消息]";
        }
        // The sender's nickname is prefixed with a full-width colon only when sender info can be
        // parsed and the preview has no space. So the labels ending in a space are never prefixed,
        // and neither is text containing a space: "Ann" sending "hi" gives "Ann：hi", while "hi
        // there" stays as is.
        UserInfoPojo info = ConversationHelper.parseUserInfo(lastMessage);
        if (info != null && !description.contains(" ")) {
            message.description = info.nickname + "：" + description;
        } else {
            message.description = description;
        }

        return message;
    }

    /**
     * Builds a one-to-one row with type 7. The peer shown depends on the last message's direction:
     * for a received message the sender info carried in the message is used, for a sent one the
     * local user table is searched with the recipient id as a phone number.
     */
    private MessagePojo buildSingleMessage(EMConversation conversation) {
        MessagePojo message = new MessagePojo();
        message.type = 7;


        String title = null;
        String description = null;
        EMMessage lastMessage = conversation.getLastMessage();
        UserInfoPojo userInfo;
        if (lastMessage.direct() == EMMessage.Direct.RECEIVE) {
            userInfo = ConversationHelper.parseUserInfo(lastMessage);
            // Received messages show the sender's trimmed nickname, or the anonymous label when no
            // info can be parsed.
            title = userInfo != null ? userInfo.nickname.trim() : "匿名用户";
        } else {
            userInfo = UserInfoDbHelper.findByPhone(lastMessage.getTo());
            if (userInfo != null) {

                // For sent messages the name preference is the service name for service accounts,
                // then the trimmed real name, then the untrimmed nickname; a missing local record
                // gives the anonymous label.
                if (userInfo.getIsservice() && !TextUtils.isEmpty(userInfo.servicename)) {
                    title = userInfo.servicename.trim();
                } else {
                    if (TextUtils.isEmpty(userInfo.realname)) {
                        title = userInfo.nickname;
                    } else {
                        title = userInfo.realname.trim();
                    }
                }
            } else {
                title = "匿名用户";
            }

        }
        message.setTitle(title);


        // The one-to-one preview checks only the web share flag and tip type 5; red packet, big
        // expression and other tip types fall through to the plain text body.
        if (lastMessage.getType() == EMMessage.Type.TXT) {
            if (lastMessage.getBooleanAttribute("message_attr_html_5_web", false)) {
                description = "[网页分享] ";
            } else if (lastMessage.getIntAttribute("message_attr_tip_type", -1) == 5) {
                description = "[消息撤回提示] ";
            } else {
                description = ((EMTextMessageBody) lastMessage.getBody()).getMessage();
            }
        } else if (lastMessage.getType() == EMMessage.Type.LOCATION) {
            description = "[位置]";
        } else if (lastMessage.getType() == EMMessage.Type.FILE) {
            description = "[文件]";
        } else if (lastMessage.getType() == EMMessage.Type.IMAGE) {
            description = "[图片]";
        } else if (lastMessage.getType() == EMMessage.Type.VIDEO) {
            description = "[视频]";
        } else if (lastMessage.getType() == EMMessage.Type.VOICE) {
            description = "[语音]";
        } else {
            description = "[未知消息]";
        }
        message.setDescription(description);


        // Without user info the row gets the default avatar drawable, an empty guid and isService
        // false.
        if (userInfo == null) {
            message.setAvatarRes(R.mipmap.ic_mrtx);
            message.guid = "";
            message.isService = false;
        } else {
            message.isService = userInfo.isservice;
            message.guid = userInfo.guid;
            String avatar = userInfo.avatar;
            // Only an http URL is used as the avatar; any other value falls back to the default
            // avatar drawable.
            if (ImageUtils2.isHttpUrl(avatar)) {
                message.setAvatar(avatar);
            } else {
                message.setAvatarRes(R.mipmap.ic_mrtx);
            }
        }


        return message;
    }


    /**
     * Same pipeline as loadRecentMessages but producing ConversationPojo rows, each with id,
     * unread count and a display time formatted by the SDK's DateUtils. The callback contract is
     * the same: onLoaded with a non-empty list, onEmpty, or onError with the localized message,
     * all on the main thread.
     */
    public void loadConversations(final ConversationLoader.ConversationCallback callback) {
        final ArrayList<ConversationPojo> list = new ArrayList<>();

        // Observable.just evaluates its argument at once, so the sorted conversation list is read
        // on the calling thread when this method runs; only the mapping below moves to the io
        // scheduler.
        Observable.just(ConversationHelper.getSortedConversations()).flatMap(new Func1<ArrayList<EMConversation>, Observable<EMConversation>>() {
            @Override
            public Observable<EMConversation> call(ArrayList<EMConversation> conversations) {
                return toConversations(conversations);
            }

            public Observable<EMConversation> toConversations(ArrayList<EMConversation> conversations) {
                return Observable.from(conversations);
            }
        }).flatMap(new Func1<EMConversation, Observable<ConversationPojo>>() {
            @Override
            public Observable<ConversationPojo> call(EMConversation conversation) {
                return toConversationPojo(conversation);
            }

            public Observable<ConversationPojo> toConversationPojo(EMConversation conversation) {
                ConversationPojo item;
                if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
                    item = buildGroupConversation(conversation);
                } else {
                    item = buildSingleConversation(conversation);
                }
                // Overwrites the id the group builder set from the last message's recipient, so
                // every row ends up keyed by conversation id.
                item.setId(conversation.conversationId());
                item.setUnreadCount(conversation.getUnreadMsgCount());
                item.setTime(DateUtils.getTimestampString(new Date(conversation.getLastMessage().getMsgTime())));
                return Observable.just(item);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ConversationPojo>() {
            // Called once on the main thread after all rows were mapped; an empty list goes to
            // onEmpty.
            @Override
            public void onCompleted() {
                if (callback != null) {
                    if (list.size() > 0) {
                        callback.onLoaded(list);
                    } else {
                        callback.onEmpty();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onError(e.getLocalizedMessage());
                }
                Logger2.log(e.getLocalizedMessage());
            }

            @Override
            public void onNext(ConversationPojo conversationPojo) {
                collect(conversationPojo);

            }

            public void collect(ConversationPojo conversationPojo) {
                list.add(conversationPojo);
            }
        });

    }

    /**
     * Builds a group ConversationPojo with chatType 1. Unlike buildGroupMessage it never contacts
     * the server: the name falls back to the SDK's local group and then to the id, and the avatar
     * stays unset when the cache has none.
     */
    public ConversationPojo buildGroupConversation(EMConversation conversation) {
        String description = null;
        ConversationPojo item = new ConversationPojo();
        EMMessage lastMessage = conversation.getLastMessage();
        // The id comes from the last message's recipient and is used for the cache lookup;
        // loadConversations later replaces it with the conversation id.
        item.setId(lastMessage.getTo());
        item.setChatType(1);
        GroupPojo groupPojo = GroupUtils.getByGid(item.getId());
        //设置头像和群聊名称

        if (groupPojo != null && !TextUtils.isEmpty(groupPojo.gavatar)) {
            item.setAvatar(groupPojo.gavatar);
        }
        if (groupPojo != null && !TextUtils.isEmpty(groupPojo.gname)) {
            item.setName(groupPojo.gname);
        } else {
            EMGroup emGroup = EMClient.getInstance().groupManager().getGroup(item.getId());
            item.setName(emGroup != null ? emGroup.getGroupName() : item.getId());

        }


        // Same preview rules and attribute order as buildGroupMessage, so the first matching
        // attribute decides the label.
        if (lastMessage.getType() == EMMessage.Type.TXT) {
            if (lastMessage.getIntAttribute("message_attr_tip_type", -1) == 3) {
                description = "[群公告]";
            } else if (lastMessage.getBooleanAttribute("message_attr_red_packet", false)) {
                description = "红包消息-" + "[" + ConversationHelper.getRedPacketConfig(lastMessage).rpDesc + "]";
            } else if (lastMessage.getBooleanAttribute("em_is_big_expression", false)) {
                description = "[表情消息]";
            } else if (lastMessage.getIntAttribute("message_attr_tip_type", -1) == 4) {
                description = "[领红包消息提示] ";
            } else if (lastMessage.getBooleanAttribute("message_attr_html_5_web", false)) {
                description = "[网页分享] ";
            } else if (lastMessage.getIntAttribute("message_attr_tip_type", -1) == 5) {
                description = "[消息撤回提示] ";
            } else {
                description = ((EMTextMessageBody) lastMessage.getBody()).getMessage();
            }
        } else if (lastMessage.getType() == EMMessage.Type.LOCATION) {
            description = "[位置]";
        } else if (lastMessage.getType() == EMMessage.Type.FILE) {
            description = "[文件]";
        } else if (lastMessage.getType() == EMMessage.Type.IMAGE) {
            description = "[图片]";
        } else if (lastMessage.getType() == EMMessage.Type.VIDEO) {
            description = "[视频]";
        } else if (lastMessage.getType() == EMMessage.Type.VOICE) {
            description = "[语音]";
        } else {
            description = "[未知消息]";
        }
        // Same prefix rule as buildGroupMessage: missing sender info or a space in the preview
        // leaves the preview unprefixed.
        UserInfoPojo info = ConversationHelper.parseUserInfo(lastMessage);
        if (info != null && !description.contains(" ")) {
            item.setDesc(info.nickname + "：" + description);
        } else {
            item.setDesc(description);
        }
        return item;
    }

    /**
     * Builds a one-to-one ConversationPojo with chatType 0, using the same name and preview rules
     * as buildSingleMessage. It sets no id; loadConversations adds the conversation id afterwards.
     */
    public ConversationPojo buildSingleConversation(EMConversation conversation) {
        String title = null;
        String description = null;
        ConversationPojo item = new ConversationPojo();
        item.setChatType(0);
        EMMessage lastMessage = conversation.getLastMessage();
        UserInfoPojo userInfo;
        if (lastMessage.direct() == EMMessage.Direct.RECEIVE) {
            userInfo = ConversationHelper.parseUserInfo(lastMessage);
            title = userInfo != null ? userInfo.nickname.trim() : "匿名用户";
        } else {
            userInfo = UserInfoDbHelper.findByPhone(lastMessage.getTo());
            if (userInfo == null) {
                title = "匿名用户";
            } else if (userInfo.getIsservice() && !TextUtils.isEmpty(userInfo.servicename)) {
                title = userInfo.servicename.trim();
            } else {
                if (TextUtils.isEmpty(userInfo.realname)) {
                    title = userInfo.nickname;
                } else {
                    title = userInfo.realname.trim();
                }
            }

        }
        item.setName(title);


        if (lastMessage.getType() == EMMessage.Type.TXT) {
            if (lastMessage.getBooleanAttribute("message_attr_html_5_web", false)) {
                description = "[网页分享] ";
            } else if (lastMessage.getIntAttribute("message_attr_tip_type", -1) == 5) {
                description = "[消息撤回提示] ";
            } else {
                description = ((EMTextMessageBody) lastMessage.getBody()).getMessage();
            }
        } else if (lastMessage.getType() == EMMessage.Type.LOCATION) {
            description = "[位置]";
        } else if (lastMessage.getType() == EMMessage.Type.FILE) {
            description = "[文件]";
        } else if (lastMessage.getType() == EMMessage.Type.IMAGE) {
            description = "[图片]";
        } else if (lastMessage.getType() == EMMessage.Type.VIDEO) {
            description = "[视频]";
        } else if (lastMessage.getType() == EMMessage.Type.VOICE) {
            description = "[语音]";
        } else {
            description = "[未知消息]";
        }
        item.setDesc(description);


        // Without user info the avatar string is null and goes through the same http check; any
        // value that check rejects falls back to the default avatar drawable.
        String avatar = userInfo == null ? null : userInfo.avatar;
        if (ImageUtils2.isHttpUrl(avatar)) {
            item.setAvatar(avatar);
        } else {
            item.setAvatarRes(R.mipmap.ic_mrtx);
        }
        return item;
    }

    /**
     * Fetches the current user's friends from the server and turns each into a ConversationPojo
     * keyed by phone, with no chatType set. observeOn comes before subscribeOn, so the request is
     * subscribed on io while both flatMaps and the subscriber run on the main thread. The callback
     * gets onLoaded, onEmpty or onError as in the other loaders.
     */
    public void loadFriendConversations(final ConversationLoader.ConversationCallback callback) {
        final ArrayList<ConversationPojo> list = new ArrayList<>();

        // After resultsTransformer the stream carries the friend list itself, as the next
        // flatMap's input type shows.
        ServiceApi.getInstance().getFriends(UserUtils.getCurrentPhone())
                .compose(ResultTransformer.Companion.resultsTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).flatMap(new Func1<List<UserInfoPojo>, Observable<UserInfoPojo>>() {
            @Override
            public Observable<UserInfoPojo> call(List<UserInfoPojo> userInfoPojos) {
                return checkNotEmpty(userInfoPojos);
            }

            // Flattens the list into single items without any further check; an empty list
            // completes with no rows, which ends in onEmpty.
            public Observable<UserInfoPojo> checkNotEmpty(List<UserInfoPojo> pojo) {
                return Observable.from(pojo);
            }

        }).flatMap(new Func1<UserInfoPojo, Observable<ConversationPojo>>() {
            @Override
            public Observable<ConversationPojo> call(UserInfoPojo userInfoPojo) {
                return toConversation(userInfoPojo);
            }

            public Observable<ConversationPojo> toConversation(UserInfoPojo userInfoPojo) {
                ConversationPojo conversation = new ConversationPojo();
                // Rows are keyed by the friend's phone; an empty avatar gives the default avatar
                // drawable.
                conversation.setId(userInfoPojo.phone);
                if (TextUtils.isEmpty(userInfoPojo.getAvatar())) {
                    conversation.setAvatarRes(R.mipmap.ic_mrtx);
                } else {
                    conversation.setAvatar(userInfoPojo.getAvatar());

                }
                // The real name is preferred; the nickname is used only when the real name is
                // empty.
                conversation.setName(TextUtils.isEmpty(userInfoPojo.getRealname()) ? userInfoPojo.nickname : userInfoPojo.getRealname());
                return Observable.just(conversation);
            }
        }).subscribe(new ResultSubscriber<ConversationPojo>(App.getAppContext(), false) {
            // ResultSubscriber hands each mapped row here, where it is collected and logged.
            @Override
            protected void onSuccess(ConversationPojo conversationPojo) {

                list.add(conversationPojo);

                Logger2.log(conversationPojo);
            }

            @Override
            public void onCompleted() {
                // The base class's completion handling runs before the callback learns the result.
                super.onCompleted();
                if (callback != null) {
                    if (list.size() > 0) {
                        callback.onLoaded(list);
                    } else {
                        callback.onEmpty();
                    }
                }
            }

            // The base class handles the error first, then the callback gets the localized
            // message.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback != null) {
                    callback.onError(e.getLocalizedMessage());
                }
            }
        });


    }


    /**
     * Loads the current user's groups from the server with the fixed arguments 2, 20 and 1 and
     * maps each to a ConversationPojo with chatType 1, keyed by group id. Threading and the
     * callback contract match loadFriendConversations.
     */
    public void loadGroupConversations(final ConversationLoader.ConversationCallback callback) {
        final ArrayList<ConversationPojo> list = new ArrayList<>();

        ServiceApi.getInstance().listMyGroups
                (UserUtils.getCurrentPhone(), 2, 20, 1)
                .compose(ResultTransformer.Companion.resultsTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).flatMap(new Func1<List<GroupPojo>, Observable<GroupPojo>>() {
            @Override
            public Observable<GroupPojo> call(List<GroupPojo> groupPojos) {
                return checkNotEmpty(groupPojos);
            }

            public Observable<GroupPojo> checkNotEmpty(List<GroupPojo> pojo) {
                return Observable.from(pojo);
            }

        }).flatMap(new Func1<GroupPojo, Observable<ConversationPojo>>() {
            @Override
            public Observable<ConversationPojo> call(GroupPojo groupPojo) {
                return toGroupConversation(groupPojo);
            }

            public Observable<ConversationPojo> toGroupConversation(GroupPojo groupPojo) {
                ConversationPojo conversation = new ConversationPojo();
                conversation.setChatType(1);
                conversation.setId(groupPojo.getGid());
                // Groups without an avatar get the default group drawable; the name is copied as
                // returned, with no fallback.
                if (TextUtils.isEmpty(groupPojo.getGavatar())) {
                    conversation.setAvatarRes(R.mipmap.ic_mrqz);
                } else {
                    conversation.setAvatar(groupPojo.getGavatar());

                }
                conversation.setName(groupPojo.getGname());
                return Observable.just(conversation);
            }
        }).subscribe(new ResultSubscriber<ConversationPojo>(App.getAppContext(), false) {
            // Rows are only collected here; the callback sees them all at completion.
            @Override
            protected void onSuccess(ConversationPojo conversationPojo) {

                list.add(conversationPojo);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (callback != null) {
                    if (list.size() > 0) {
                        callback.onLoaded(list);
                    } else {
                        callback.onEmpty();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback != null) {
                    callback.onError(e.getLocalizedMessage());
                }
            }
        });


    }

    /**
     * Result callbacks for loadRecentMessages. Each load calls exactly one method: onLoaded with a
     * non-empty list, onEmpty, or onError with the localized exception message.
     */
    public interface MessageCallback {
        void onLoaded(ArrayList<MessagePojo> messagePojos);

        void onError(String message);

        void onEmpty();
    }

    /**
     * Result callbacks for the ConversationPojo loaders, with the same contract: onLoaded only for
     * a non-empty list, onEmpty for none, onError with the localized message.
     */
    public interface ConversationCallback {
        void onLoaded(ArrayList<ConversationPojo> conversationPojos);

        void onError(String message);

        void onEmpty();
    }


}
