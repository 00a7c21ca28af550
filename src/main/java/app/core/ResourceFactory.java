/*
 * Builds Resource values. success sets SUCCESS with the data and a null message. error sets ERROR
 * with null data and the message. error uses its factory argument only for getClass(), which
 * throws on null.
 */
package app.core;

public final class ResourceFactory {
    public static Resource error(ResourceFactory resourceFactory, String message) {
        resourceFactory.getClass();
        return new Resource(ResourceStatus.ERROR, null, message);
    }

    public static Resource success(Object data) {
        return new Resource(ResourceStatus.SUCCESS, data, null);
    }
}
