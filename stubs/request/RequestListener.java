// Stand-in for Glide's RequestListener under a renamed name.
package request;

import com.bumptech.glide.load.DataSource;

import errors.Checks;
import target.AccountFieldResolver;

public interface RequestListener<R> {
    boolean onLoadFailed(Checks e, Object model, AccountFieldResolver<R> target, boolean isFirstResource);

    boolean onResourceReady(R resource, Object model, AccountFieldResolver<R> target, DataSource dataSource, boolean isFirstResource);
}
