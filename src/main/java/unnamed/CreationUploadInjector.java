/*
 * The creation upload subcomponent has one job: filling a CreationUploadActivity's injected
 * members.
 */
package unnamed;

import co.taltevio.keunetrendslation.ui.coupe.creationupload.CreationUploadActivity;

/**
 * Injects a CreationUploadActivity; a new component comes from newCreationUploadComponent.
 */
public interface CreationUploadInjector {
  void inject(CreationUploadActivity creationUploadActivity);
}
