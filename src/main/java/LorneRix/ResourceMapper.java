package LorneRix;

/**
 * Looks up a named value, such as a connection setting.
 */
public interface ResourceMapper {
	String get(String name);
}
