package LorneRix;

/**
 * The context of the task a capability check belongs to. No member is read here.
 */
public class TaskContext {
}
