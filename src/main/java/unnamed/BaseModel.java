package unnamed;

/**
 * Base class of the app's models.
 */
public class BaseModel {
}
