package unnamed;

/**
 * The coupe store under the name screens and injectors use; the members are TagSelection's.
 */
public interface CoupeRepo extends TagSelection {
}
