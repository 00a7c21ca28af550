/*
 * Holds a result: a ResourceStatus plus optional data and an optional message. success stores data
 * with a null message, and error stores a message with null data; both go through ResourceFactory.
 * equals, hashCode and toString cover all three fields, and data and message may be null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class Resource<T> {
    public static final ResourceFactory Companion = new ResourceFactory();
    public final T data;
    public final String message;
    public final ResourceStatus status;

    public Resource(ResourceStatus status, T data, String message) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Resource)) {
            return false;
        }
        Resource resource = (Resource) obj;
        // ResourceStatus is an enum, so comparing by identity is exact.
        if (this.status != resource.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, resource.data)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, resource.message);
    }

    public final int hashCode() {
        // The fields are combined with the usual multiplier 31, and a null data or message counts
        // as 0. With status hash s and both other fields null, the result is s*31*31, that is
        // s*961.
        int hashCode = this.status.hashCode() * 31;
        Object obj = this.data;
        int hashCode2 = (hashCode + (obj == null ? 0 : obj.hashCode())) * 31;
        String str = this.message;
        return hashCode2 + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        return new StringBuilder("Resource(status=").append(this.status).append(", data=")
                .append(this.data).append(", message=").append(this.message).append(")").toString();
    }

    public static <T> Resource<T> success(T data) {
        return ResourceFactory.success(data);
    }

    public static <T> Resource<T> error(String message) {
        return ResourceFactory.error(Companion, message);
    }
}
