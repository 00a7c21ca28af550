/*
 * Value object that pairs a user UUID and a site key with a list of topics. Equality, hashing and
 * text form are all based on these three fields.
 */
package app.subscription;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SubscriptionTopicsInput {
   public final String userUuid;
   public final String siteKey;
   public final List topics;
   
   public SubscriptionTopicsInput(String userUuid, String siteKey, ArrayList topics) {
      // Only the two strings are null-checked; hashCode also dereferences topics, so it must not
      // be null.
      Intrinsics.checkNotNullParameter(userUuid, "userUuid");
      Intrinsics.checkNotNullParameter(siteKey, "siteKey");
      this.userUuid = userUuid;
      this.siteKey = siteKey;
      // The caller's list is stored by reference, so later changes to it alter equals and
      // hashCode.
      this.topics = (List)topics;
   }
   
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SubscriptionTopicsInput)) {
         return false;
      } else {
         SubscriptionTopicsInput input = (SubscriptionTopicsInput)other;
         if (!Intrinsics.areEqual(this.userUuid, input.userUuid)) {
            return false;
         } else if (!Intrinsics.areEqual(this.siteKey, input.siteKey)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.topics, input.topics);
         }
      }
   }
   
   public int hashCode() {
      // Uses the same fields, in the same order, as equals, so equal inputs get equal hashes; for
      // example, hashes 1, 2 and 3 combine to (1·31 + 2)·31 + 3 = 1026.
      return (this.userUuid.hashCode() * 31 + this.siteKey.hashCode()) * 31 + this.topics.hashCode();
   }
   
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SubscriptionTopicsInput(userUuid=");
      builder.append(this.userUuid);
      builder.append(", siteKey=");
      builder.append(this.siteKey);
      builder.append(", topics=");
      builder.append(this.topics);
      builder.append(')');
      return builder.toString();
   }
}
