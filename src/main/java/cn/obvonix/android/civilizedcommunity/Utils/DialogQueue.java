/*
 * Shows bottom dialogs one at a time in priority order, through a single shared instance.
 * addSorted gathers dialogs into a pending list, and enqueuePending moves them to the queue.
 * showNextDialog polls the queue only while currentDialog is null, and re-calls itself from each
 * dialog's dismiss listener.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;

import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.BaseBottomDialog;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.OwnerAuthDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Queue;

public class DialogQueue {
    private Queue<BaseBottomDialog> queue = new LinkedList<>();
    HashMap<Integer, DialogFragment> fragments = new HashMap<Integer,DialogFragment>();
    BaseBottomDialog currentDialog = null;
    ArrayList<Integer> priorities = new ArrayList<>();
    ArrayList<BaseBottomDialog> pendingDialogs = new ArrayList<>();

    private DialogQueue(){}

    public static DialogQueue getInstance(){
        return InstanceHolder.INSTANCE;
    };

    private static class InstanceHolder{
        private static DialogQueue INSTANCE = new DialogQueue();
    }
    /**
     * Lower priority values go first. Example: with priorities [1, 5], adding 3 gives [1, 3, 5],
     * indexOf returns 1, and the dialog is inserted between the other two. Because indexOf finds
     * the first match, a repeated priority puts the newer dialog ahead of older ones with the same
     * value.
     */
    public void addSorted(int priority, BaseBottomDialog dialog){
        priorities.add(priority);
        Collections.sort(priorities);
        int listPosition = priorities.indexOf(priority);
        pendingDialogs.add(listPosition,dialog);
    }
    /**
     * Appends the sorted batch behind anything already queued, then clears both lists so the next
     * batch sorts from scratch.
     */
    public DialogQueue enqueuePending(){
        for(BaseBottomDialog dialog: pendingDialogs){
            queue.offer(dialog);
        }
        pendingDialogs.clear();
        priorities.clear();
        return InstanceHolder.INSTANCE;
    }
    public void clearQueue(){
        if(queue.size()!=0){
            currentDialog = null;
            queue.clear();
        }
    }
    public void showNextDialog(final AppCompatActivity activity) {
        Logger2.debug("isfast3"+activity.getLocalClassName());
        if(activity != null && currentDialog==null){
            Logger2.debug("isfast4");
            currentDialog = queue.poll();
            if(currentDialog != null){
                if (currentDialog instanceof OwnerAuthDialog) {
                    Logger2.debug("isfast5");
                    ((OwnerAuthDialog)currentDialog).showDialog(activity.getSupportFragmentManager());
                } else {
                    Logger2.debug("isfast6");
                    currentDialog.showDialog(activity.getSupportFragmentManager());

                }
                // Runs pending fragment transactions now, so getDialog on the next statement can
                // see the dialog.
                activity.getSupportFragmentManager().executePendingTransactions();
                Logger2.debug("isfast7");
                currentDialog.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Clearing currentDialog before recursing lets the next dialog pass the
                        // null check; the chain stops when poll returns null.
                        currentDialog=null;
                        showNextDialog(activity);
                    }
                });
            }
        }
    }
}
