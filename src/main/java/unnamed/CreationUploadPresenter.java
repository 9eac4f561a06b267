/*
 * Presenter contract for the upload screen: choose a coupe, then upload an image.
 */
package unnamed;

public interface CreationUploadPresenter extends BasePresenter {
    void setCoupe(CoupeModel coupeModel);

    void uploadImage(String imageFilePath);
}
