// Stand-in for Glide's Target under a renamed name: where a loaded resource goes.
package target;

public interface AccountFieldResolver<R> {
}
