package unnamed;

/**
 * Requests one page of messages by number and reports to the given callback.
 */
public interface PageRequestInteractor extends Loadable<MessageResponse> {
    void requestPage(int i, ResultCallback<? super MessageResponse> resultCallback);
}
