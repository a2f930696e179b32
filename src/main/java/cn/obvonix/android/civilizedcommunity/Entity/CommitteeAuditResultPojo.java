/*
 * Holds an audit result: a name, a bindable status and a list of attachments, each an observable
 * AttachBean. Observers hear of changes only through setters that call notifyPropertyChanged.
 * setStatus does, but setPromotename and setAttach do not, so a bound view sees a replaced name or
 * list only when it rebinds. The class and its nested bean are both Serializable, so both can be
 * put into a Bundle or Intent.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;
import java.util.List;
import cn.obvonix.android.civilizedcommunity.BR;

public class CommitteeAuditResultPojo extends BaseObservable implements Serializable {

    private String promotename;
    @Bindable
    private int status;
    private List<AttachBean> attach;

    public String getPromotename() {
        return promotename;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        // generated data binding id of "status"
        notifyPropertyChanged(BR.status);
    }

    public void setPromotename(String promotename) {
        this.promotename = promotename;
    }

    public List<AttachBean> getAttach() {
        return attach;
    }

    public void setAttach(List<AttachBean> attach) {
        this.attach = attach;
    }

    /**
     * Observable attachment entry. Each setter writes its field and then notifies the matching BR
     * id, so bound views update.
     */
    public static class AttachBean extends BaseObservable implements Serializable{
        @Bindable
        private String attachname;
        @Bindable
        private double attachsize;
        @Bindable
        private String attachurl;

        /**
         * Returns the size text as stored. It is set separately through setAttachsizeStr and is
         * never computed from attachsize, so the two change independently.
         */
        public String getAttachsizeStr() {
            return attachsizeStr;
        }
        @Bindable
        private String attachsizeStr;


        public String getAttachname() {
            return attachname;
        }

        public void setAttachname(String attachname) {
            this.attachname = attachname;
            notifyPropertyChanged(BR.attachname);
        }

        public double getAttachsize() {
            return attachsize;
        }

        public void setAttachsize(double attachsize) {
            this.attachsize = attachsize;
            notifyPropertyChanged(BR.attachsize);
        }

        public String getAttachurl() {
            return attachurl;
        }

        public void setAttachurl(String attachurl) {

            this.attachurl = attachurl;
            notifyPropertyChanged(BR.attachurl);
        }

        public void setAttachsizeStr(String attachsizeStr) {
            this.attachsizeStr = attachsizeStr;
            notifyPropertyChanged(BR.attachsizeStr);
        }
    }
}
