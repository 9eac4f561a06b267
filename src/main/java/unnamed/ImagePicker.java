package unnamed;

/**
 * The image helper (ImageCaptureIntents) under the name the profile editor uses.
 */
public final class ImagePicker extends ImageCaptureIntents {
  private ImagePicker() {
  }
}
