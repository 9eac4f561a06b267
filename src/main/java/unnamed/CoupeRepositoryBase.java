package unnamed;

/**
 * The coupe store as CoupeRepoModule chooses it (anonymous or logged in); both repos implement it.
 */
public interface CoupeRepositoryBase extends CoupeRepo {
}
