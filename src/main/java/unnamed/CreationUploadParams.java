/*
 * Immutable value carrying the coupe id and image file path for one upload request, compared and
 * hashed on both fields. CreationUploadPresenterImpl builds one per upload and hands it to the
 * interactor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CreationUploadParams {
    private final int coupeId;

    private final String imageFilePath;

    public CreationUploadParams(int coupeId, String imageFilePath) {
        // A null path is rejected here, so getImageFilePath never returns null.
        Intrinsics.checkParameterIsNotNull(imageFilePath, "imageFilePath");
        this.coupeId = coupeId;
        this.imageFilePath = imageFilePath;
    }

    public final int getCoupeId() {
        return coupeId;
    }

    public final String getImageFilePath() {
        return imageFilePath;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof CreationUploadParams)) {
                return false;
            }
            CreationUploadParams other = (CreationUploadParams) object;
            if ((coupeId == other.coupeId) && Intrinsics.areEqual(imageFilePath, other.imageFilePath)) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        int result;
        result = coupeId * 31;
        // The result is coupeId times 31 plus the path's hash, so coupe id 3 contributes 93.
        return (imageFilePath != null ? imageFilePath.hashCode() : 0) + (result);
    }

    public String toString() {
        return "CreationUploadParams(coupeId=" + coupeId + ", imageFilePath=" + imageFilePath + ")";
    }
}
