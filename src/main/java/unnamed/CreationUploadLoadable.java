/*
 * Loadable source of CreationUploadResponse results that accepts upload parameters.
 */
package unnamed;

public interface CreationUploadLoadable extends Loadable<CreationUploadResponse> {
  void addUpload(CreationUploadParams params);
}
