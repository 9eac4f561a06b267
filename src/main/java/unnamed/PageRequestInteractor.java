package unnamed;

/**
 * Deletes a creation by its id and reports to the given callback.
 */
public interface PageRequestInteractor extends Loadable<MessageResponse> {
    void deleteCreation(int creationId, ResultCallback<? super MessageResponse> resultCallback);
}
