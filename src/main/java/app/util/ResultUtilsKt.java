/*
 * Combines and transforms Result values while keeping their failure details. combineResults merges
 * two results into one that carries a Pair of both success values. mapResult applies a function to
 * a success value and rebuilds every other variant for the new type. getSuccessDataOrThrow unwraps
 * success data. A Success with null data counts as an invalid state in all three methods and
 * throws IllegalStateException.
 */
package app.util;

import cz.telsatia.smilecarweb.data.remote.Envelop;
import cz.telsatia.smilecarweb.data.remote.Result;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public abstract class ResultUtilsKt {
   @NotNull
    public static final Result combineResults(@NotNull Result result, @NotNull Result other) {
      // The message is built up front and reused by every invalid-state throw below.
      String throwInvalidState = "Unexpected state: " + result + " " + other;
      Result combined;
      if (result instanceof Result.Success && other instanceof Result.Success) {
         Object firstData = ((Result.Success)result).getSuccessData();
         if (firstData == null) {
            throw new IllegalStateException(throwInvalidState.toString());
         }

         Object secondData = ((Result.Success)other).getSuccessData();
         if (secondData == null) {
            throw new IllegalStateException(throwInvalidState.toString());
         }

         // Only two successes with non-null data combine, and the new Success gets a null message
         // list.
         combined = (Result)(new Result.Success<>(new Pair(firstData, secondData), null));
      } else if (result instanceof Result.Failure) {
         Result.Failure failure = (Result.Failure)result;
         combined = (Result)(new Result.Failure<>(failure.getCode(), failure.getMessage(), null, failure.getBlockers(), failure.getParameters()));
      } else if (other instanceof Result.Failure) {
         Result.Failure failure = (Result.Failure)other;
         combined = (Result)(new Result.Failure<>(failure.getCode(), failure.getMessage(), null, failure.getBlockers(), failure.getParameters()));
      } else if (result instanceof Result.NetworkError) {
         combined = (Result)(new Result.Failure<>(null, ((Result.NetworkError)result).getMessage(), null, null, null));
      } else {
         // Any other pairing throws, such as a Success with MissingData, or UserNotLogged with
         // anything that is not a failure or a network error.
         if (!(other instanceof Result.NetworkError)) {
            throw new IllegalStateException(throwInvalidState.toString());
         }

         combined = (Result)(new Result.Failure<>(null, ((Result.NetworkError)other).getMessage(), null, null, null));
      }

      return combined;
   }

   @NotNull
    public static final Result mapResult(@NotNull Result result, @NotNull Function1 transform) {
      Result mapped;
      if (result instanceof Result.Success) {
         Result.Success success = (Result.Success)result;
         Object it = success.getSuccessData();
         if (it == null) {
            throw new IllegalStateException(("Unexpected state: " + result).toString());
         }

         // transform is called exactly once, with the non-null data.
         Object transformed = transform.invoke(it);
         Object successData = success.getSuccessData();
         // Messages carry over only when the original data is an Envelop; the transformed value
         // itself is not checked.
         List messages = successData instanceof Envelop ? ((Envelop)successData).getMessages() : null;
         mapped = (Result)(new Result.Success<>(transformed, messages));
      } else if (result instanceof Result.Failure) {
         Result.Failure failure = (Result.Failure)result;
         // Non-success variants are rebuilt from their own fields so the type parameter can
         // change; a Failure gets null as its third argument.
         mapped = (Result)(new Result.Failure<>(failure.getCode(), failure.getMessage(), null, failure.getBlockers(), failure.getParameters()));
      } else if (result instanceof Result.NetworkError) {
         mapped = (Result)(new Result.NetworkError<>(((Result.NetworkError)result).getMessage(), null));
      } else if (result instanceof Result.MissingData) {
         mapped = (Result)(new Result.MissingData<>(null, ((Result.MissingData)result).getBlockers()));
      } else {
         if (!(result instanceof Result.UserNotLogged)) {
            // A Result subtype not handled above throws NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
         }

         mapped = (Result)(new Result.UserNotLogged<>(((Result.UserNotLogged)result).getMessage(), null));
      }

      return mapped;
   }

   @NotNull
    public static final Object getSuccessDataOrThrow(@NotNull Result.Success success) {
      Object successData = success.getSuccessData();
      if (successData == null) {
         throw new IllegalStateException(("Invalid success object: " + success).toString());
      } else {
         return successData;
      }
   }

}
