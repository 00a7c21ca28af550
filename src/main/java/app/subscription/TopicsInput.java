/*
 * Value object for one topic subscription: a topic, a tag id, a silent flag, and an Apollo
 * Optional description. This constructor always leaves the description absent. Equality, hashing
 * and text form are based on all four fields.
 */
package app.subscription;

import kotlin.jvm.internal.Intrinsics;

import com.apollographql.apollo3.api.Optional;

public final class TopicsInput {
   public final String topic;
   public final String tagId;
   public final boolean silent;
   public final Optional description;
   
   public TopicsInput(String topic, String tagId, boolean silent) {
      // Optional.Absent is a singleton, so every input built here has the same description and is
      // compared only on topic, tagId and silent.
      Optional.Absent defaultDescription = Optional.Absent.INSTANCE;
      Intrinsics.checkNotNullParameter(topic, "topic");
      Intrinsics.checkNotNullParameter(tagId, "tagId");
      this.topic = topic;
      this.tagId = tagId;
      this.silent = silent;
      this.description = defaultDescription;
   }
   
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TopicsInput)) {
         return false;
      } else {
         TopicsInput input = (TopicsInput)other;
         if (!Intrinsics.areEqual(this.topic, input.topic)) {
            return false;
         } else if (!Intrinsics.areEqual(this.tagId, input.tagId)) {
            return false;
         } else if (this.silent != input.silent) {
            return false;
         } else {
            return Intrinsics.areEqual(this.description, input.description);
         }
      }
   }
   
   public int hashCode() {
      // Combines the same four fields that equals checks, so equal inputs hash equally;
      // Boolean.hashCode adds 1231 for true and 1237 for false.
      return ((this.topic.hashCode() * 31 + this.tagId.hashCode()) * 31 + Boolean.hashCode(this.silent)) * 31 + this.description.hashCode();
   }
   
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("TopicsInput(topic=");
      builder.append(this.topic);
      builder.append(", tagId=");
      builder.append(this.tagId);
      builder.append(", silent=");
      builder.append(this.silent);
      builder.append(", description=");
      builder.append(this.description);
      builder.append(')');
      return builder.toString();
   }
}
