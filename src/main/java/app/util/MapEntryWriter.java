/*
 * Encodes a Map.Entry by adding its key under RewardedOkListener.KEY and its value under
 * RewardedOkListener.VALUE; value must be a Map.Entry and context an EncodeContext, or a cast
 * fails.
 */
package app.util;

import java.io.IOException;
import java.util.Map;

import app.encoding.EncodeContext;
import app.encoding.Encoder;

public final class MapEntryWriter implements Encoder {
   public static final MapEntryWriter INSTANCE = new MapEntryWriter();

   @Override
   public final void encode(Object value, Object context) throws IOException {
      Map.Entry entry = (Map.Entry)value;
      Object key = entry.getKey();
      ((EncodeContext)context).add(RewardedOkListener.KEY, key);
      ((EncodeContext)context).add(RewardedOkListener.VALUE, entry.getValue());
   }
}
