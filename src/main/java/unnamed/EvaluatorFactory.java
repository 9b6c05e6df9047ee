package unnamed;

/** What makes the evaluators of a layer. */
public interface EvaluatorFactory {
}
