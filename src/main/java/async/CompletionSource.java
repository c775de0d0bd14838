package async;

/**
 * The work of a task that ends with completion or an error: run with the emitter it reports to.
 */
public interface CompletionSource {
    void b(CompletionEmitter emitter);
}
