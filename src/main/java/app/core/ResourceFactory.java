package app.core;

/**
 * Builds Resource values; the instance argument is only touched to make a null receiver fail.
 */
public final class ResourceFactory {
    public static Resource error(ResourceFactory resourceFactory, String str) {
        resourceFactory.getClass();
        // Error results carry no data, only the message.
        return new Resource(ResourceStatus.ERROR, null, str);
    }

    public static Resource success(Object obj) {
        return new Resource(ResourceStatus.SUCCESS, obj, null);
    }
}
