package unnamed;

/**
 * The name the creation upload module uses for CreationUploadLoadable (addUpload).
 */
public interface ListInteractor extends CreationUploadLoadable {
}
