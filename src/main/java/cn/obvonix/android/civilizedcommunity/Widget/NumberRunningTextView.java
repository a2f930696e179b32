/*
 * Counts a number up from zero to a target, one step per handler message. setContent() drops
 * repeated strings and picks a decimal or whole-number count. Each animate method parses the
 * target, clears the handler's queue and posts the first step from a pool thread. The handler then
 * shows the current value, adds the step and re-posts itself until the target is reached, and
 * finally shows the exact target; the current and target fields are shared by all three.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.StringUtils;

import java.text.DecimalFormat;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NumberRunningTextView extends TextView {
  private String content;
  /**
   * Number of steps the count is split into, not a time: the step is target / duration.
   */
  private int duration;
  private int mode;
  private ExecutorService executor = Executors.newCachedThreadPool();
  private DecimalFormat decimalFormat = new DecimalFormat("0.00");
  private double currentDouble = 0;
  private double targetDouble;
  private int targetInt;
  private int currentInt;
  private boolean formatText;
  private static final int MSG_DOUBLE = 0;
  private static final int MSG_INT = 1;
  private boolean skipDuplicate;



  /**
   * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
   * creates the view. Each step is re-sent with no delay, so the pace is set by how fast that
   * looper drains messages.
   */
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case MSG_DOUBLE:
          String text = decimalFormat.format(currentDouble).toString();
          if (formatText) {
            text = StringUtils.addThousandSeparators(text);
            setText(text);
          } else {
            setText(text);
          }
          // Example: target 123.45 with duration 30 gives a step of 4.115, so about 30 frames show
          // before the value reaches 123.45 and the else branch prints the exact target.
          currentDouble += (double) msg.obj;
          if (currentDouble < targetDouble) {
            Message message = handler.obtainMessage();
            message.what = MSG_DOUBLE;
            message.obj = msg.obj;
            handler.sendMessage(message);
          } else {
            if (formatText) {
              String s = decimalFormat.format(targetDouble);
              setText(StringUtils.addThousandSeparators(s));
            } else {
              setText(decimalFormat.format(targetDouble));
            }
          }
          break;

        case MSG_INT:
          setText(String.valueOf(currentInt));
          // Example: target 1000 with duration 30 gives step 33 by integer division; frames show
          // 0, 33, ... 990, then 1023 is not below 1000, so the exact 1000 is shown.
          currentInt = currentInt + (int) msg.obj;
          if (currentInt < targetInt) {
            Message rMsg = handler.obtainMessage();
            rMsg.what = MSG_INT;
            rMsg.obj = msg.obj;
            handler.sendMessage(rMsg);
          } else {
            setText(String.valueOf(targetInt));
          }
          break;
      }
    }
  };


  public NumberRunningTextView(Context context) {
    this(context, null);
  }

  public NumberRunningTextView(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.textViewStyle);
  }

  public NumberRunningTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NumberRunningTextView);

    // The defaults are 30 steps, decimal mode, thousand separators on and duplicate skipping on.
    duration=typedArray.getInt(R.styleable.NumberRunningTextView_nrtv_duration,30);
    mode=typedArray.getInt(R.styleable.NumberRunningTextView_nrtv_mode,0);
    formatText=typedArray.getBoolean(R.styleable.NumberRunningTextView_nrtv_formatText, true);
    skipDuplicate=typedArray.getBoolean(R.styleable.NumberRunningTextView_nrtv_skipDuplicate,true);

    typedArray.recycle();
  }

  /**
   * With skipDuplicate on, a string equal to the stored one returns without re-animating, and an
   * empty stored value accepts any new one; with it off, every call animates.
   */
  public void setContent(String content) {
    if (skipDuplicate) {
      if (TextUtils.isEmpty(this.content)) {
        this.content = content;
      } else {
        if (this.content.equals(content)) return;
        else this.content = content;
      }
    }

    dispatchText(content);
  }

  private void dispatchText(String content) {
    if (mode == 0) {
      animateDouble(content);
    } else {
      animateInt(content);
    }
  }

  public void animateDouble(final String content) {
    // Cancels a count still running, since both counts write the same current and target fields.
    handler.removeCallbacksAndMessages(null);
    String target = content.replace(",", "");
    // Commas and every minus sign are removed before parsing, so the count runs up to the absolute
    // value.
    target = target.replace("-", "");

    try {
      targetDouble = Double.parseDouble(target);

      if (targetDouble == 0) {
        setText(content);
        return;
      }

      currentDouble = 0;
      executor.execute(new Runnable() {
        @Override
        public void run() {
          Message message = handler.obtainMessage();
          double step = targetDouble / duration;
          // The floor keeps small targets moving: target 0.15 over 30 steps gives 0.005, raised to
          // 0.01, so about 15 frames.
          step = step < 0.01 ? 0.01 : step;
          message.what = MSG_DOUBLE;
          message.obj = step;
          handler.sendMessage(message);
        }
      });
    } catch (NumberFormatException e) {
      e.printStackTrace();
      setText(content);
    }

  }

  public void animateInt(final String content) {
    handler.removeCallbacksAndMessages(null);
    String target = content.replace(",", "");
    target = target.replace("-", "");

    try {
      targetInt = Integer.parseInt(target);
      // Below duration the integer step would be 0 and the count could not advance, so such values
      // are shown as given; this keeps the step at least 1.
      if (targetInt < duration) {
        setText(content);
        return;
      }

      currentInt = 0;
      executor.execute(new Runnable() {
        @Override
        public void run() {
          Message message = handler.obtainMessage();
          int step = targetInt / duration;
          message.what = MSG_INT;
          message.obj = step;
          handler.sendMessage(message);
        }
      });
    } catch (NumberFormatException e) {
      e.printStackTrace();
      setText(content);
    }
  }
}
