/*
 * Shows a centred dialog that previews one chat message or one web page and forwards it to a list
 * of conversations, with an optional typed note. The content and the targets come from one of the
 * setForwardData overloads and must be in place before initView runs, since updatePreview reads
 * them there. forward walks the targets in order, builds a fresh message for each with
 * createForwardMessage and sends the note as a second text message. When message is null, the web
 * page held in webPojo is previewed and forwarded instead.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog;

import android.databinding.DataBindingUtil;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.ConversationPojo;
import cn.obvonix.android.civilizedcommunity.Entity.JsoupPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.CommonUtils;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.ConversationHelper;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.EmojiconHandler;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack;
import cn.obvonix.android.civilizedcommunity.callback.CooException;
import cn.obvonix.android.civilizedcommunity.callback.JsonUtils;
import cn.obvonix.android.civilizedcommunity.databinding.ForwardMsgDialogBinding;

import com.compat.reflect.WindowHelper;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.util.DateUtils;
import com.hyphenate.util.TextFormater;
import com.umeng.socialize.utils.DeviceConfig;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

public class ForwardDialog extends BaseBottomDialog implements ItemClickListener {

    private ForwardMsgDialogBinding binding;
    private SimpleBindingAdapter adapter;
    /**
     * Forward targets; the adapter is built on this same list object, so each setForwardData
     * overload clears and refills it rather than assigning a new list.
     */
    private ArrayList<ConversationPojo> conversations = new ArrayList<>();
    /**
     * Message being forwarded; when it is null the dialog works in web page mode and uses webPojo
     * for both the preview and the outgoing message.
     */
    private EMMessage message;
    private JsoupPojo webPojo;

    /**
     * Makes the window full width and centred. The height comes from getHeight when it is
     * positive; otherwise the window wraps its content, so getHeight returning 0 gives
     * WRAP_CONTENT.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        WindowHelper.setStatusBarDarkIcon(window, true);
        lp.dimAmount = getDimAmount();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        if (getHeight() > 0) {
            lp.height = getHeight();
        } else {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        //将属性设置给窗体
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    public int getDialogStyle() {
        return R.style.BottomDialogNoAnim;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_forword_msg;
    }

    @Override
    public void initView(View view) {
        binding = DataBindingUtil.bind(view);
        binding.setListener(this);
        adapter = new SimpleBindingAdapter(getContext(), conversations, R.layout.item_forword_msg_to);
        binding.recyclerView.setAdapter(adapter);
        adapter.setFooterBindListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // updatePreview reads message or webPojo, so one of them must already be set through
        // setForwardData when the view is bound.
        updatePreview();
    }

    public ForwardDialog setForwardData(EMMessage message, ArrayList<ConversationPojo>list) {
        conversations.clear();
        conversations.addAll(list);
        this.message = message;
        return this;
    }

    public ForwardDialog setForwardData(EMMessage message, ConversationPojo conversationPojo) {
        conversations.clear();
        conversations.add(conversationPojo);
        this.message = message;
        return this;
    }

    /**
     * The web page overloads set webPojo but leave message as it was; a message set earlier still
     * wins, because message is checked first in both createForwardMessage and updatePreview.
     */
    public ForwardDialog setForwardData(JsoupPojo webPojo, ArrayList<ConversationPojo>list) {
        conversations.clear();
        conversations.addAll(list);
        this.webPojo = webPojo;
        return this;
    }

    public ForwardDialog setForwardData(JsoupPojo webPojo, ConversationPojo o) {
        conversations.clear();
        conversations.add(o);
        this.webPojo = webPojo;
        return this;
    }

    /**
     * Creates the dialog and shows it through the activity's support fragment manager, then
     * returns it so the caller can chain setForwardData on the result.
     */
    public static ForwardDialog show(AppCompatActivity activity) {
        final ForwardDialog forwardDialog = new ForwardDialog();
        forwardDialog.showDialog(activity.getSupportFragmentManager());

        return forwardDialog;
    }

    @Override
    public void onItemClick(int position, Object o) {

    }


    public void close() {
        dismiss();
    }

    /**
     * Observable.from emits the targets one by one on the calling thread, and onCompleted runs
     * after the last one; the failed flag belongs to this one subscriber and so covers every
     * target.
     */
    public void forward() {
        Observable.from(conversations)
                .subscribe(new Subscriber() {
                    private boolean failed;

                    @Override
                    public void onNext(Object o) {
                        forwardTo((ConversationPojo) o);
                    }

                    @Override
                    public void onCompleted() {
                        // A single failed target blocks the success toast, the closing of the
                        // dialog and the finishing of the activity. For example, forwarding a
                        // message of a type that createForwardMessage does not handle to two chats
                        // shows the error toast twice and then returns here.
                        if (failed) {
                            return;
                        }
                        showToast("转发成功！");
                        close();
                        // On success both the dialog and the activity on top of ActivityStack are
                        // closed.
                        ActivityStack.getInstance().finishCurrentActivity();
                    }

                    // forwardTo calls this directly rather than through the stream, so the stream
                    // keeps running and later targets are still processed; it only records the
                    // failure and shows the message.
                    @Override
                    public void onError(Throwable e) {
                        failed = true;
                        showToast(e.getMessage());
                    }

                    public void forwardTo(ConversationPojo o) {
                        EMMessage msg = createForwardMessage(o.getId());
                        EMMessage txtMsg = null;
                        // The note typed in etContent goes to the same conversation id as a
                        // separate text message; it is built for every target and is sent even
                        // when the forwarded message could not be created.
                        if (!binding.etContent.getText().toString().isEmpty()) {
                            txtMsg = EMMessage.createTxtSendMessage(binding.etContent.getText().toString(), o.getId());
                        }
                        if (msg != null) {
                            // Chat type 0 marks a one-to-one chat; any other value sends to a
                            // group.
                            if (o.getChatType() == 0) {
                                msg.setChatType(EMMessage.ChatType.Chat);
                            } else {
                                msg.setChatType(EMMessage.ChatType.GroupChat);
                            }
                            // Both the forwarded message and the note are sent with an empty
                            // nickname.
                            ConversationHelper.sendMessageWithNickname(msg, "");
                        } else {
                            onError(new CooException("不支持的转发消息类型"));
                        }
                        if (txtMsg != null) {
                            if (o.getChatType() == 0) {
                                txtMsg.setChatType(EMMessage.ChatType.Chat);
                            } else {
                                txtMsg.setChatType(EMMessage.ChatType.GroupChat);
                            }
                            ConversationHelper.sendMessageWithNickname(txtMsg, "");
                        }
                    }
                });
    }

    /**
     * Builds a new outgoing message for one conversation from the stored content: the web page
     * when message is null, otherwise a copy made per message type. Types without a case here
     * return null, which forwardTo reports as unsupported.
     */
    private EMMessage createForwardMessage(String conversationId) {
        EMMessage msg = null;
        if (message == null) {
            msg = CommonUtils.createHtmlMessage(conversationId, webPojo);
        } else
            switch (message.getType()) {
                case TXT:  {
                    // Text messages flagged as HTML5 web carry their page as JSON in a string
                    // attribute; that JSON is parsed back into a JsoupPojo and sent again as an
                    // HTML message instead of copying the raw text body.
                    if (message.getBooleanAttribute("message_attr_html_5_web", false)) {
                        String json = message.getStringAttribute("message_attr_html_5_detail_info", "");
                        JsoupPojo webpojo = JsonUtils.fromJson(json, JsoupPojo.class);
                        msg = CommonUtils.createHtmlMessage(conversationId, webpojo);
                    } else {
                        EMTextMessageBody body = (EMTextMessageBody) message.getBody();
                        msg = EMMessage.createTxtSendMessage(body.getMessage(), conversationId);
                    }
                    break; }
                case LOCATION:
                    EMLocationMessageBody body = (EMLocationMessageBody) message.getBody();
                    msg = EMMessage.createLocationSendMessage(body.getLatitude(), body.getLongitude(), body.getAddress(), conversationId);

                    break;
                case FILE:
                    // File, image, voice and video copies are built from the local path of the
                    // original body, and for video from the local thumbnail as well.
                    EMFileMessageBody fileBody = (EMFileMessageBody) message.getBody();
                    msg = EMMessage.createFileSendMessage(fileBody.getLocalUrl(), conversationId);
                    break;
                case IMAGE:
                    EMImageMessageBody imageBody = (EMImageMessageBody) message.getBody();
                    // The true argument asks for the original image to be sent rather than a
                    // compressed one.
                    msg = EMMessage.createImageSendMessage(imageBody.getLocalUrl(), true, conversationId);
                    break;
                case VOICE:
                    EMVoiceMessageBody voiceBody = (EMVoiceMessageBody) message.getBody();
                    msg = EMMessage.createVoiceSendMessage(voiceBody.getLocalUrl(), voiceBody.getLength(), conversationId);
                    break;

                case VIDEO:
                    EMVideoMessageBody videoBody = (EMVideoMessageBody) message.getBody();
                    msg = EMMessage.createVideoSendMessage(videoBody.getLocalUrl(), videoBody.getLocalThumb(), videoBody.getDuration(), conversationId);
                    break;
            }
        return msg;
    }

    /**
     * Follows the same branches as createForwardMessage. For each handled type it shows one of
     * three views: tvContent for web pages, text, location, file and voice, ivContent for images,
     * and rlVideo for video.
     */
    private void updatePreview(){
        if (message == null) {
            binding.tvContent.setText("[网页内容]:" + webPojo.title + "\n" + webPojo.content);
            binding.tvContent.setVisibility(View.VISIBLE);
            binding.ivContent.setVisibility(View.GONE);
            binding.rlVideo.setVisibility(View.GONE);
        } else {
            switch (message.getType()) {
                case TXT:
                    if (message.getBooleanAttribute("message_attr_html_5_web", false)) {
                        String json = message.getStringAttribute("message_attr_html_5_detail_info", "");
                        JsoupPojo webpojo = JsonUtils.fromJson(json, JsoupPojo.class);
                        binding.tvContent.setText("[网页内容]:" + webpojo.title + "\n" + webpojo.content);
                    } else {
                        EMTextMessageBody body = (EMTextMessageBody) message.getBody();
                        // Emoji codes in the text become image spans, which is why the text is set
                        // with the SPANNABLE buffer type.
                        Spannable span = EmojiconHandler.toEmojiSpannable(DeviceConfig.context, body.getMessage());
                        binding.tvContent.setText(span, TextView.BufferType.SPANNABLE);
                    }
                    binding.tvContent.setVisibility(View.VISIBLE);
                    binding.ivContent.setVisibility(View.GONE);
                    binding.rlVideo.setVisibility(View.GONE);
                    break;
                case LOCATION:
                    EMLocationMessageBody body = (EMLocationMessageBody) message.getBody();
                    binding.tvContent.setText("位置消息:"+body.getAddress());
                    binding.ivContent.setVisibility(View.GONE);
                    binding.tvContent.setVisibility(View.VISIBLE);
                    binding.rlVideo.setVisibility(View.GONE);
                    break;
                case FILE:
                    EMFileMessageBody fileBody = (EMFileMessageBody) message.getBody();
                    binding.tvContent.setText("文件消息:"+fileBody.getFileName());
                    binding.tvContent.setVisibility(View.VISIBLE);
                    binding.ivContent.setVisibility(View.GONE);
                    binding.rlVideo.setVisibility(View.GONE);
                    break;
                case IMAGE:
                    EMImageMessageBody imageBody = (EMImageMessageBody) message.getBody();
                    GlideImageLoader.loadUrlWithAspectRatio(binding.ivContent.getContext(),binding.ivContent,imageBody.getLocalUrl());
                    binding.tvContent.setVisibility(View.GONE);
                    binding.ivContent.setVisibility(View.VISIBLE);
                    binding.rlVideo.setVisibility(View.GONE);
                    break;
                case VOICE:
                    EMVoiceMessageBody voiceBody = (EMVoiceMessageBody) message.getBody();
                    // Voice length is shown with a seconds label, so a length of 12 reads
                    // 语音消息:长度12秒.
                    binding.tvContent.setText("语音消息:长度"+voiceBody.getLength()+"秒");
                    binding.tvContent.setVisibility(View.VISIBLE);
                    binding.ivContent.setVisibility(View.GONE);
                    binding.rlVideo.setVisibility(View.GONE);
                    break;

                case VIDEO:
                    EMVideoMessageBody videoBody = (EMVideoMessageBody) message.getBody();
                    binding.ivContent.setVisibility(View.GONE);
                    binding.tvContent.setVisibility(View.GONE);
                    binding.rlVideo.setVisibility(View.VISIBLE);
                    // The video preview shows the thumbnail URL, the file length formatted by
                    // TextFormater.getDataSize and the duration formatted by DateUtils.toTime, in
                    // place of the text and image views.
                    GlideImageLoader.loadUrlWithAspectRatio(binding.ivChattingContent.getContext(),binding.ivChattingContent,videoBody.getThumbnailUrl());
                    binding.tvChattingSize.setText(TextFormater.getDataSize(videoBody.getVideoFileLength()));
                    binding.tvChattingLength.setText(DateUtils.toTime(videoBody.getDuration()));
                    break;
            }
        }
    }
}
