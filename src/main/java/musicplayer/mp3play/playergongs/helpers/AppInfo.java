/*
 * A plain holder for one app-list entry. The getters expose the name, store link and arrange id;
 * the account number and attachment can only be set.
 */
package musicplayer.mp3play.playergongs.helpers;

/** One app of the home screen's app strip, as the app-list server describes it. */
public class AppInfo {
    private String name;
    /**
     * HomeScreenTest expects a tap on the app in the strip to open this link as a view intent.
     */
    private String storeLink;
    /**
     * HomeScreenTest expects only entries whose arrange id is exactly the string 1 to be kept in
     * the strip, so an entry with 01 is dropped.
     */
    private String arrangeId;
    private String accountNo;
    private String attachment;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStoreLink() {
        return storeLink;
    }

    public void setStoreLink(String storeLink) {
        this.storeLink = storeLink;
    }

    public String getArrangeId() {
        return arrangeId;
    }

    public void setArrangeId(String arrangeId) {
        this.arrangeId = arrangeId;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }
}
