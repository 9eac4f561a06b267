package unnamed;

/**
 * The name the details module uses for CoupeInteractor (loadCoupe).
 */
public interface DetailsInteractor extends CoupeInteractor {
}
