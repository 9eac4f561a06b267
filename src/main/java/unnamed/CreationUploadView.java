/*
 * Upload screen view: loading state plus success, user info and coupe name.
 */
package unnamed;

public interface CreationUploadView extends LoadingView {
    void showUploadSuccess();

    void showUserDetails(String salonImageUrl, String infoText);

    void showCoupeName(String coupeName);
}
