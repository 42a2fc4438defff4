/*
 * Groups static helpers of three kinds: future combinators, decoders for the protocol buffer wire
 * format, and argument checks with lenient message formatting, plus a few ad configuration and
 * conversion helpers. Each combinator builds an output future from its input and registers that
 * output as a listener on the input, so the output's work starts when the input completes. The
 * decoders share a t6_2 registers object: every call returns the next read position and leaves its
 * result in the registers, a 64-bit varint in a, a 32-bit varint or length in b, and a parsed
 * message or byte string in c. Callers must read the registers before the next decode overwrites
 * them. Repeated-field readers peek at the following tag and stop at the first one that differs,
 * returning the position before it.
 */
package app.util;

import android.content.Context;

import com.google.android.gms.internal.ads.a21;
import com.google.android.gms.internal.ads.a31;
import com.google.android.gms.internal.ads.af0;
import com.google.android.gms.internal.ads.al0;
import com.google.android.gms.internal.ads.be1;
import com.google.android.gms.internal.ads.cv0;
import com.google.android.gms.internal.ads.f21;
import com.google.android.gms.internal.ads.fc1;
import com.google.android.gms.internal.ads.fd1;
import com.google.android.gms.internal.ads.g21;
import com.google.android.gms.internal.ads.id1;
import com.google.android.gms.internal.ads.iz0;
import com.google.android.gms.internal.ads.l21;
import com.google.android.gms.internal.ads.n21;
import com.google.android.gms.internal.ads.ne1;
import com.google.android.gms.internal.ads.ns0;
import com.google.android.gms.internal.ads.ps0;
import com.google.android.gms.internal.ads.px0;
import com.google.android.gms.internal.ads.q11;
import com.google.android.gms.internal.ads.qs0;
import com.google.android.gms.internal.ads.r11;
import com.google.android.gms.internal.ads.re1;
import com.google.android.gms.internal.ads.uq0;
import com.google.android.gms.internal.ads.x21;
import com.google.android.gms.internal.ads.xc1;
import com.google.android.gms.internal.ads.xv0;
import com.google.android.gms.internal.ads.y01;
import com.google.android.gms.internal.ads.yc1;
import com.google.android.gms.internal.ads.z01;
import com.google.android.gms.internal.ads.z11;
import com.google.android.gms.internal.ads.ze;
import com.google.android.gms.internal.ads.zk0;
import com.google.android.gms.internal.ads.zu0;
import com.google.android.gms.internal.measurement.n3_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.AdSize;
import app.ads.client.AdSizeProvider;
import app.ads.client.AdsSettings;
import app.ads.internal.AdLog;
import app.concurrent.Presenter;
import app.result.ResultHolder;
import com.google.android.gms.internal.ads.t6_2;

public abstract class FutureWireUtil {
   /**
    * The future is returned once execute has been called, so with an executor that runs tasks
    * inline it may already be done.
    */
   public static a31 submit(z11 callable, Executor executor) {
      a31 future = new a31(callable);
      executor.execute(future);
      return future;
   }

   /**
    * The schema is cast to be1, so any other ne1 implementation fails with ClassCastException. The
    * returned position is the one the schema reported, and the filled message is published in
    * registers.c.
    */
   public static int parseGroupInto(Object message, ne1 schema, byte[] bytes, int offset, int limit, int endGroup, t6_2 registers) {
      int position = ((be1)schema).A(message, bytes, offset, limit, endGroup, registers);
      registers.c = message;
      return position;
   }

   // Reads a length-prefixed message body into the given message.
   public static int parseMessageInto(Object message, ne1 schema, byte[] bytes, int offset, int limit, t6_2 registers) throws id1 {
      // The first byte is the length when non-negative; a negative byte has its high bit set, so
      // the length is a multi-byte varint finished by decodeVarint32Continued. For example, bytes
      // 0x96 0x01 give 0x16 | 1 << 7 = 150.
      int position = offset + 1;
      int length = bytes[offset];
      if (length < 0) {
         position = decodeVarint32Continued(length, bytes, position, registers);
         length = registers.b;
      }

      // Rejects a negative (overflowed) length or one running past limit; for example, position 5,
      // limit 10 and length 6 throws, while length 5 ends exactly at 10 and is accepted.
      if (length >= 0 && length <= limit - position) {
         int end = position + length;
         // The schema parses only the bytes in [position, end), and end is returned as the
         // position after the message.
         schema.i(message, bytes, position, end, registers);
         registers.c = message;
         return end;
      } else {
         throw id1.f();
      }
   }

   /**
    * The output is both the listener and the argument to ListenerUtil.wrap, so it is tied to the
    * executor it runs through once input completes.
    */
   public static r11 transform(Presenter input, px0 function, Executor executor) {
      r11 output = new r11(input, function);
      input.addListener(output, ListenerUtil.wrap(executor, output));
      return output;
   }

   /**
    * Assembles eight bytes with the lowest address as the least significant byte; bytes 0x01 then
    * seven 0x00 give 1.
    */
   public static long readLongLittleEndian(int offset, byte[] bytes) {
      long b0 = (long)bytes[offset];
      long b1 = (long)bytes[offset + 1];
      long b2 = (long)bytes[offset + 2];
      long b3 = (long)bytes[offset + 3];
      long b4 = (long)bytes[offset + 4];
      long b5 = (long)bytes[offset + 5];
      long b6 = (long)bytes[offset + 6];
      // Each byte is masked with 255 to undo sign extension; without it, byte -1 would set every
      // higher bit of the long instead of just 0xFF.
      return b0 & 255L | (b1 & 255L) << 8 | (b2 & 255L) << 16 | (b3 & 255L) << 24 | (b4 & 255L) << 32 | (255L & b5) << 40 | (255L & b6) << 48 | ((long)bytes[offset + 7] & 255L) << 56;
   }

   public static q11 transformAsync(Presenter input, a21 function, Executor executor) {
      // getClass on a null executor throws NullPointerException here, at registration, rather than
      // later when the input completes.
      executor.getClass();
      q11 output = new q11(input, function);
      input.addListener(output, ListenerUtil.wrap(executor, output));
      return output;
   }

   /**
    * An input that is already done comes back unchanged, with no timer scheduled.
    */
   public static Presenter withTimeout(Presenter input, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
      if (input.isDone()) {
         return input;
      } else {
         // The af0 task is scheduled after the timeout and also registered as a listener on input,
         // so it runs both when time runs out and when input completes; the scheduled handle is
         // kept in result.G.
         x21 result = new x21(input);
         af0 timeoutTask = new af0(result, 14);
         result.G = scheduler.schedule(timeoutTask, timeout, unit);
         input.addListener(timeoutTask, f21.INSTANCE);
         return result;
      }
   }

   /**
    * Fails fast with IllegalStateException instead of blocking when the future is not done; the
    * message is "Future was expected to be done: " followed by the future's text.
    */
   public static Object getDone(Future future) throws ExecutionException {
      if (future.isDone()) {
         return HashTables.getUninterruptibly(future);
      } else {
         throw new IllegalStateException(lenientFormat("Future was expected to be done: %s", future));
      }
   }

   public static Object getUnchecked(Presenter future) {
      try {
         Object result = HashTables.getUninterruptibly(future);
         return result;
      } catch (ExecutionException e) {
         // An Error cause is wrapped in g21 and any other cause in androidx.fragment.app.r, so
         // callers see only unchecked exceptions.
         Throwable cause = e.getCause();
         if (cause instanceof Error) {
            throw new g21((Error)cause);
         } else {
            throw new androidx.fragment.app.r(cause);
         }
      }
   }

   public static void addCallback(Presenter future, l21 callback, Executor executor) {
      // Forces a NullPointerException for a null callback when it is registered rather than when
      // the future completes.
      callback.getClass();
      future.addListener(new zk0(future, 12, callback), executor);
   }

   // Reads a length-prefixed byte string into registers.c.
   public static int decodeBytes(byte[] bytes, int offset, t6_2 registers) throws id1 {
      // The length varint comes first; a negative length throws id1.d() and one longer than the
      // bytes left in the array throws id1.f(). The bound is the array length, not a caller-given
      // limit.
      int position = decodeVarint32(bytes, offset, registers);
      int length = registers.b;
      if (length < 0) {
         throw id1.d();
      }
      if (length > bytes.length - position) {
         throw id1.f();
      }
      if (length == 0) {
         // An empty string stores the shared fc1.z instead of calling fc1.z(bytes, position,
         // length).
         registers.c = fc1.z;
         return position;
      }
      registers.c = fc1.z(bytes, position, length);
      return position + length;
   }

   /**
    * Builds a cv0 client and waits up to 50000 ms on its B queue for a response. An interruption
    * reports 2009 through client.b and carries on with no response; 3004 is reported after the
    * wait whether or not it was interrupted. A response with A == 7 sets the static zu0.e to 3,
    * any other response sets it to 2, and no response leaves it unchanged.
    */
   public static xv0 fetchSignal(Context context, int version, String packageName, String sessionId, zu0 eventLogger) {
      cv0 client = new cv0(context, version, packageName, sessionId, eventLogger);
      xv0 response;
      try {
         response = (xv0)client.B.poll(50000L, TimeUnit.MILLISECONDS);
      } catch (InterruptedException e) {
         client.b(2009, client.E, e);
         response = null;
      }
      client.b(3004, client.E, null);
      if (response != null) {
         if (response.A == 7) {
            zu0.e = 3;
         } else {
            zu0.e = 2;
         }
      }
      // A missing response is replaced by new xv0(null, 1, 1), so callers never receive null.
      return response == null ? new xv0(null, 1, 1) : response;
   }

   // Returns the effective ad unit id of the first rule whose "including" patterns match and "excluding" patterns don't.
   public static String resolveEffectiveAdUnitId(JSONObject config, String adUnitId, String key) {
      // A null config, a key that is missing or not an array, and rule entries that are not
      // objects all lead toward the "" result. The first matching rule ends the search even when
      // it has no effective_ad_unit_id, in which case "" is returned and later rules are not
      // tried.
      if (config != null) {
         JSONArray rules = config.optJSONArray(key);
         if (rules != null) {
            for (int i = 0; i < rules.length(); i++) {
               JSONObject rule = rules.optJSONObject(i);
               if (rule != null) {
                  JSONArray including = rule.optJSONArray("including");
                  JSONArray excluding = rule.optJSONArray("excluding");
                  // A rule without an including array never matches, because hasRegexMatch returns
                  // false for null patterns; a missing excluding array excludes nothing.
                  if (hasRegexMatch(adUnitId, including) && !hasRegexMatch(adUnitId, excluding)) {
                     return rule.optString("effective_ad_unit_id", "");
                  }
               }
            }
         }
      }
      return "";
   }

   /**
    * Keeps the order of the uq0 list; an empty list gives a provider with an empty array.
    */
   public static AdSizeProvider createAdSizeProvider(Context context, List sizes) {
      ArrayList adSizes = new ArrayList<>();
      for (uq0 size : (List<uq0>) sizes) {
         // When flag c is set the entry becomes AdSize.FLUID and its a and b are ignored;
         // otherwise a and b are passed to the AdSize constructor.
         if (size.c) {
            adSizes.add(AdSize.FLUID);
            continue;
         }
         adSizes.add(new AdSize(size.a, size.b));
      }
      AdSize[] sizeArray = (AdSize[]) adSizes.toArray(new AdSize[adSizes.size()]);
      return new AdSizeProvider(context, sizeArray);
   }

   /**
    * Only %s is understood. Each element of args is overwritten with its text, so the caller's
    * array changes. ("a %s b %s", 1) gives "a 1 b %s"; ("a %s", 1, 2) gives "a 1 [2]".
    */
   // The name util/Preconditions calls for lenientFormat.
   public static String formatMessage(String template, Object... args) {
      return lenientFormat(template, args);
   }

   public static String lenientFormat(String template, Object... args) {
      int argIndex = 0;

      // Converts every argument to text before formatting. A toString that throws is caught and
      // logged, and its text becomes "<" plus an identifier made from the class name and identity
      // hash, then " threw " and the exception class, followed by ">", so one bad argument does
      // not stop the message.
      for(int i = 0; i < args.length; ++i) {
         Object arg = args[i];
         Object text;
         if (arg == null) {
            text = "null";
         } else {
            try {
               text = arg.toString();
            } catch (Exception e) {
               String objectId = n3_2.t(arg.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(arg)));
               Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectId), e);
               text = "<" + objectId + " threw " + e.getClass().getName() + ">";
            }
         }

         args[i] = text;
      }

      // The capacity is only a sizing hint: the template length plus 16 characters per argument.
      StringBuilder builder = new StringBuilder(template.length() + args.length * 16);
      int start = 0;

      // Each pass copies the template up to the next %s, inserts one argument and moves start two
      // characters past the placeholder.
      while(argIndex < args.length) {
         int placeholder = template.indexOf("%s", start);
         if (placeholder == -1) {
            break;
         }

         builder.append(template, start, placeholder);
         builder.append(args[argIndex]);
         start = placeholder + 2;
         ++argIndex;
      }

      builder.append(template, start, template.length());
      // Arguments left after the placeholders run out are joined with ", " inside brackets, so
      // ("x", 1, 2) gives "x [1, 2]".
      if (argIndex < args.length) {
         builder.append(" [");
         builder.append(args[argIndex]);

         for(int i = argIndex + 1; i < args.length; ++i) {
            builder.append(", ");
            builder.append(args[i]);
         }

         builder.append(']');
      }

      return builder.toString();
   }

   /**
    * Valid range is 0 <= index < size. A negative index is reported before size is looked at, so a
    * negative size throws IllegalArgumentException only when the index is non-negative. For
    * example, (3, 3) throws IndexOutOfBoundsException with the must-be-less-than message built
    * from index 3 and size 3.
    */
   public static void checkElementIndex(int index, int size) {
      String message;
      if (index < 0 || index >= size) {
         if (index < 0) {
            message = FormatUtil.format("%s (%s) must not be negative", new Object[]{"index", index});
         } else {
            if (size < 0) {
               throw new IllegalArgumentException(n3_2.d("negative size: ", size));
            }

            message = FormatUtil.format("%s (%s) must be less than size (%s)", new Object[]{"index", index, size});
         }

         throw new IndexOutOfBoundsException(message);
      }
   }

   /**
    * Only the first count slots are checked, so slots after them may be null; the exception names
    * the first null index found. A count larger than the array throws
    * ArrayIndexOutOfBoundsException.
    */
   public static void checkElementsNotNull(int count, Object[] elements) {
      for(int index = 0; index < count; ++index) {
         if (elements[index] == null) {
            throw new NullPointerException(n3_2.d("at index ", index));
         }
      }

   }

   /**
    * Little-endian, with each byte masked to undo sign extension; bytes 0x01 0x02 0x00 0x00 give
    * 0x0201 = 513.
    */
   public static int readIntLittleEndian(int offset, byte[] bytes) {
      return bytes[offset] & 255 | (bytes[offset + 1] & 255) << 8 | (bytes[offset + 2] & 255) << 16 | (bytes[offset + 3] & 255) << 24;
   }

   public static ResultHolder wrapList(List list) {
      // getClass throws NullPointerException for a null list before any conversion.
      list.getClass();
      iz0 items = iz0.q(list);
      return new ResultHolder(true, items);
   }

   /**
    * Null text or null patterns give false. Matching uses lookingAt, which anchors at the start of
    * the text but not the end, so pattern "abc" matches "abcdef" while "bc" does not. A pattern
    * that fails to compile is logged and skipped, and later patterns are still tried.
    */
   public static boolean hasRegexMatch(String text, JSONArray patterns) {
      if (patterns != null && text != null) {
         for(int i = 0; i < patterns.length(); ++i) {
            String regex = patterns.optString(i);
            // The ze.j9 setting is read again for every pattern; when true, flag 2
            // (Pattern.CASE_INSENSITIVE) is used.
            boolean caseInsensitive = ((Boolean)AdsSettings.INSTANCE.config.get(ze.j9)).booleanValue();

            Pattern pattern;
            try {
               if (caseInsensitive) {
                  pattern = Pattern.compile(regex, 2);
               } else {
                  pattern = Pattern.compile(regex);
               }

               boolean matched = pattern.matcher(text).lookingAt();
               if (matched) {
                  return true;
               }
            } catch (PatternSyntaxException e) {
               AdLog.INSTANCE.logger.error("RtbAdapterMap.hasAtleastOneRegexMatch", e);
            }
         }
      }

      return false;
   }

   /**
    * Clamps to the int range instead of wrapping: 3000000000L gives Integer.MAX_VALUE, and -5L
    * stays -5.
    */
   public static int saturatedCast(long value) {
      return value > 2147483647L ? Integer.MAX_VALUE : (value < -2147483648L ? Integer.MIN_VALUE : (int)value);
   }

   /**
    * Creates a fresh message with schema.b(), fills it through parseGroupInto, and passes it to
    * schema.a before publishing it in registers.c.
    */
   public static int parseGroup(ne1 schema, byte[] bytes, int offset, int limit, int endGroup, t6_2 registers) {
      xc1 message = schema.b();
      int position = parseGroupInto(message, schema, bytes, offset, limit, endGroup, registers);
      schema.a(message);
      registers.c = message;
      return position;
   }

   public static final al0 createPipelineTask(Presenter future, ps0 stage, qs0 pipeline) {
      return new al0(pipeline, stage, ns0.d, Collections.emptyList(), future);
   }

   public static String nullToEmpty(String value) {
      if (value == null) {
         value = "";
      }

      return value;
   }

   /**
    * Valid when 0 <= start <= end <= size. Problems are reported in this order: a bad start, then
    * a bad end, then end before start. For example, (2, 1, 5) has both indexes in range, so it
    * reports end index 1 less than start index 2.
    */
   public static void checkPositionIndexes(int start, int end, int size) {
      if (start < 0 || end < start || end > size) {
         String message;
         if (start >= 0 && start <= size) {
            if (end >= 0 && end <= size) {
               Object[] formatArgs = new Object[]{end, start};
               message = FormatUtil.format("end index (%s) must not be less than start index (%s)", formatArgs);
            } else {
               message = badPositionIndex(end, "end index", size);
            }
         } else {
            message = badPositionIndex(start, "start index", size);
         }

         throw new IndexOutOfBoundsException(message);
      }
   }

   /**
    * A negative index is reported even when size is also negative; only a non-negative index with
    * a negative size throws IllegalArgumentException.
    */
   public static String badPositionIndex(int index, String description, int size) {
      if (index < 0) {
         return FormatUtil.format("%s (%s) must not be negative", new Object[]{description, index});
      } else if (size < 0) {
         throw new IllegalArgumentException(n3_2.d("negative size: ", size));
      } else {
         return FormatUtil.format("%s (%s) must not be greater than size (%s)", new Object[]{description, index, size});
      }
   }

   // Parses consecutive length-prefixed messages sharing the same tag.
   public static int parseRepeatedMessages(ne1 schema, int tag, byte[] bytes, int offset, int limit, fd1 target, t6_2 registers) throws id1 {
      // offset points just past the first element's tag. Each element is a fresh message passed
      // through schema.a before it is added to target.
      xc1 message = schema.b();
      int position = parseMessageInto(message, schema, bytes, offset, limit, registers);
      schema.a(message);
      registers.c = message;
      target.add(message);

      // After each message the next tag is decoded into registers.b. If it differs from tag, the
      // loop stops and returns the position before that tag, so the caller reads it again.
      while(position < limit) {
         int next = decodeVarint32(bytes, position, registers);
         if (tag != registers.b) {
            break;
         }

         message = schema.b();
         position = parseMessageInto(message, schema, bytes, next, limit, registers);
         schema.a(message);
         registers.c = message;
         target.add(message);
      }

      return position;
   }

   /**
    * Like transform, but the fallback px0 is attached for failures matching exceptionType.
    */
   public static z01 catching(Presenter input, Class exceptionType, px0 fallback, Executor executor) {
      z01 output = new z01(input, exceptionType, fallback);
      input.addListener(output, ListenerUtil.wrap(executor, output));
      return output;
   }

   // Reads a length-prefixed block of packed varints.
   public static int decodePackedVarints(byte[] bytes, int offset, fd1 target, t6_2 registers) throws id1 {
      // target must be a yc1, or the cast throws ClassCastException.
      yc1 list = (yc1)target;
      int position = decodeVarint32(bytes, offset, registers);
      // end is measured from the position after the length varint; a length of 3 read from offset
      // 10 gives position 11 and end 14.
      int end = registers.b + position;

      while(position < end) {
         position = decodeVarint32(bytes, position, registers);
         list.j(registers.b);
      }

      // A varint that runs past end leaves position beyond it and throws id1.f().
      if (position != end) {
         throw id1.f();
      }
      return position;
   }

   /**
    * Same wiring as catching, with an a21 fallback in place of a px0.
    */
   public static y01 catchingAsync(Presenter input, Class exceptionType, a21 fallback, Executor executor) {
      y01 output = new y01(input, exceptionType, fallback);
      input.addListener(output, ListenerUtil.wrap(executor, output));
      return output;
   }

   // Reads one field of unknown type according to its wire type and stores it in unknownFields.
   public static int decodeUnknownField(int tag, byte[] bytes, int offset, int limit, re1 unknownFields, t6_2 registers) throws id1 {
      // tag >>> 3 is the field number, and field number zero is rejected. The low three bits pick
      // the wire type: 0 varint, 1 fixed64, 2 length-delimited, 3 start group, 5 fixed32. Types 4,
      // 6 and 7 throw.
      if (tag >>> 3 == 0) {
         throw new id1("Protocol message contained an invalid tag (zero).");
      }
      int wireType = tag & 7;
      if (wireType != 0) {
         if (wireType != 1) {
            if (wireType != 2) {
               if (wireType != 3) {
                  if (wireType != 5) {
                     throw new id1("Protocol message contained an invalid tag (zero).");
                  }
                  unknownFields.c(tag, readIntLittleEndian(offset, bytes));
                  offset += 4;
                  return offset;
               }
               // The matching end tag keeps the field number and uses wire type 4; for example,
               // tag 0x0B (field 1, type 3) expects 0x0C.
               int endGroupTag = tag & ~7 | 4;
               re1 group = re1.b();
               int groupTag = 0;
               // Reads each nested tag and decodes its field into a fresh re1 until the end tag
               // appears; nested groups recurse through this same method.
               for (; offset < limit; offset = decodeUnknownField(groupTag, bytes, offset, limit, group, registers)) {
                  offset = decodeVarint32(bytes, offset, registers);
                  groupTag = registers.b;
                  if (groupTag == endGroupTag) {
                     break;
                  }
               }
               // Running out of input before the end tag, or overshooting limit, throws id1.e().
               if (offset > limit || groupTag != endGroupTag) {
                  throw id1.e();
               }
               unknownFields.c(tag, group);
               return offset;
            }
            // Same checks as decodeBytes: a negative length throws id1.d(), and a length past the
            // end of the array throws id1.f().
            int position = decodeVarint32(bytes, offset, registers);
            int length = registers.b;
            if (length < 0) {
               throw id1.d();
            }
            if (length > bytes.length - position) {
               throw id1.f();
            }
            if (length == 0) {
               unknownFields.c(tag, fc1.z);
            } else {
               unknownFields.c(tag, fc1.z(bytes, position, length));
            }
            return position + length;
         }
         // Fixed64 values take exactly 8 bytes, and fixed32 values (wire type 5) take 4.
         unknownFields.c(tag, readLongLittleEndian(offset, bytes));
         offset += 8;
         return offset;
      }
      // Varints go through the 64-bit decoder, so the value stored is registers.a.
      int next = decodeVarint64(bytes, offset, registers);
      unknownFields.c(tag, registers.a);
      return next;
   }

   // Decodes a 32-bit varint into registers.b and returns the position after it.
   public static int decodeVarint32(byte[] bytes, int offset, t6_2 registers) {
      // A byte from 0 to 127 is a complete varint; for example, 0x08 gives 8 in one byte.
      int position = offset + 1;
      byte first = bytes[offset];
      if (first >= 0) {
         registers.b = first;
         return position;
      }
      return decodeVarint32Continued(first, bytes, position, registers);
   }

   public static n21 immediateFuture(Object value) {
      if (value == null) {
         // null maps to the shared n21.z instance rather than a new future.
         return n21.z;
      }
      return new n21(value);
   }

   // Continues a 32-bit varint whose first byte had the continuation bit set.
   public static int decodeVarint32Continued(int firstByte, byte[] bytes, int offset, t6_2 registers) {
      byte second = bytes[offset];
      int position = offset + 1;
      int value = firstByte & 0x7f;
      if (second >= 0) {
         registers.b = value | second << 7;
         return position;
      }
      value |= (second & 0x7f) << 7;
      byte third = bytes[position++];
      if (third >= 0) {
         registers.b = value | third << 14;
         return position;
      }
      value |= (third & 0x7f) << 14;
      byte fourth = bytes[position++];
      if (fourth >= 0) {
         registers.b = value | fourth << 21;
         return position;
      }
      value |= (fourth & 0x7f) << 21;
      byte fifth = bytes[position++];
      if (fifth >= 0) {
         // At shift 28 only the low 4 bits of the fifth byte fit in an int, and higher bits drop
         // off.
         registers.b = value | fifth << 28;
         return position;
      }
      value |= (fifth & 0x7f) << 28;
      // Skip the remaining bytes of an over-long varint.
      while (bytes[position++] < 0) {
      }
      // Bytes after the fifth add nothing, so a 10-byte encoding of a negative int still yields
      // its 32-bit value.
      registers.b = value;
      return position;
   }

   // Reads consecutive varints sharing the same tag.
   public static int decodeRepeatedVarints(int tag, byte[] bytes, int offset, int limit, fd1 target, t6_2 registers) {
      // Decodes the first value, then peeks at each following tag. A matching tag has its value
      // read; a different tag stops the loop, and the position before that tag is returned.
      yc1 list = (yc1)target;
      int position = decodeVarint32(bytes, offset, registers);
      list.j(registers.b);
      while (position < limit) {
         int next = decodeVarint32(bytes, position, registers);
         if (tag != registers.b) {
            break;
         }
         position = decodeVarint32(bytes, next, registers);
         list.j(registers.b);
      }
      return position;
   }

   // Decodes a 64-bit varint into registers.a and returns the position after it.
   public static int decodeVarint64(byte[] bytes, int offset, t6_2 registers) {
      // A single non-negative byte is the whole value. Otherwise 7 bits are added per byte at
      // increasing shifts until a byte without the high bit; bytes 0x80 0x01 give 0 | 1 << 7 =
      // 128.
      long first = bytes[offset];
      int position = offset + 1;
      if (first >= 0L) {
         registers.a = first;
         return position;
      }
      int next = position + 1;
      byte current = bytes[position];
      long value = first & 0x7fL | (long)(current & 0x7f) << 7;
      int shift = 7;
      while (current < 0) {
         current = bytes[next];
         shift += 7;
         value |= (long)(current & 0x7f) << shift;
         next++;
      }
      registers.a = value;
      return next;
   }
}
