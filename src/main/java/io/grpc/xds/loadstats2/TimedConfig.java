/*
 * Defines an immutable protocol buffer message with four fields: a repeated string (field 1), an
 * optional Duration (field 2) and two booleans (fields 3 and 4). It also defines the message's
 * mutable Builder and a static parser. The parser creates a Builder, reads the wire stream tag by
 * tag in mergeFromStream, and then calls buildPartial to copy the builder's state into a new
 * message. writeTo emits only fields that differ from their defaults, and getSerializedSize counts
 * the same bytes. Size and hash are memoized, which relies on a built message never changing.
 */
package io.grpc.xds.loadstats2;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.DurationOrBuilder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class TimedConfig extends GeneratedMessageV3 implements MessageOrBuilder {
	   private static final long serialVersionUID = 0L;
	   public static final int RUNNING_COMMAND_FIELD_NUMBER = 1;
	   /**
	    * Starts as the shared empty list; once built it is an unmodifiable list, so this message
	    * never changes it.
	    */
	   private LazyStringList runningCommand;
	   
	   public static final int RUNNING_TIME_MS_FIELD_NUMBER = 2;
	   /**
	    * Null means the field is absent. The getters substitute the default Duration, so only
	    * hasRunningTimeMS tells absent from an explicit zero.
	    */
	   private Duration runningTimeMS;
	   
	   // field 4
	   private boolean enabled;
	   // field 3
	   private boolean strict;
	  
	   /**
	    * Caches isInitialized: -1 means unknown, 0 false, 1 true.
	    */
	   private byte memoizedIsInitialized = -1;
	   /**
	    * Called by Builder.buildPartial, which then copies its own field values into the new
	    * instance.
	    */
	   private TimedConfig(GeneratedMessageV3.Builder<?> builder) {
	      super(builder);
	   }
	   private TimedConfig() {
	      runningCommand = LazyStringArrayList.EMPTY;
	   }
	   @Override
	   protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
	      return new TimedConfig();
	   }

	   public static final Descriptors.Descriptor getDescriptor() {
	      return ConfigProto.timedConfigDescriptor;
	   }
	   
	  // DATOS
	   public Duration getRunningTimeMS() {
		   // Returns the default Duration instead of null, so callers need no null check.
		   return runningTimeMS == null ? Duration.getDefaultInstance() : runningTimeMS;
	   }
	   
	   public boolean hasRunningTimeMS() {
		   return runningTimeMS != null;
	   }
	   
	   /**
	    * Hands out the stored list directly, which is safe to share because that list is never
	    * modified.
	    */
	   public ProtocolStringList getRunningCommandList(){
		   return runningCommand;
	   }
	   
	   public int getRunningCommandCount() {
		   return runningCommand.size();
	   }
	   
	   public boolean getEnabled() {
		   return enabled;
	   }
	   
	   public boolean getStrict() {
		   return strict;
	   }
	   
	   @Override
	   public final UnknownFieldSet getUnknownFields() {
	      return unknownFields;
	   }
	   
	   @Override
	   protected FieldAccessorTable internalGetFieldAccessorTable() {
	     return ConfigProto.timedConfigFieldAccessorTable.ensureFieldAccessorsInitialized(TimedConfig.class, Builder.class);
	   }
	   
	   
	  //METODOS ESPECIALES
	   @Override
	   public final boolean isInitialized() {
	      // No field here is required, so the answer is always true; the cache only skips this
	      // work on later calls.
	      byte isInitialized = memoizedIsInitialized;
	      if (isInitialized == 1) return true;
	      if (isInitialized == 0) return false;
	      memoizedIsInitialized = 1;
	      return true;
	   }
	   


	   @Override
	   public void writeTo(CodedOutputStream output)
	                       throws IOException {
		   for (int i = 0; i < runningCommand.size(); i++) {
				// getRaw may hold a String or already encoded bytes; writeString accepts either,
				// so stored bytes are not re-encoded.
				GeneratedMessageV3.writeString(output, RUNNING_COMMAND_FIELD_NUMBER, runningCommand.getRaw(i));
			}
		   
		   if (runningTimeMS != null) {
				output.writeMessage(RUNNING_TIME_MS_FIELD_NUMBER, getRunningTimeMS());
			}
		   // False booleans are omitted because false is the proto3 default; getSerializedSize
		   // must skip exactly the same cases.
		   if (strict) {
				output.writeBool(3, strict);
			}
		   if (enabled) {
				output.writeBool(4, enabled);
			}
	      // Unknown fields kept from parsing are written last, so they survive a round trip.
	      getUnknownFields().writeTo(output);
	   }
	    
	   @Override
	   public int getSerializedSize() {
	      // The inherited memoizedSize starts at -1, so any other value is a size computed
	      // earlier.
	      int size = memoizedSize;
	      if (size != -1) return size;

	      int runningTime = 0;
	      if(runningTimeMS != null) {
	    	  runningTime += CodedOutputStream.computeMessageSize(RUNNING_TIME_MS_FIELD_NUMBER, getRunningTimeMS());
	      }
		
	      int runningC = 0;
	      for (int i =0; i < runningCommand.size(); i++) {
	    	  // The per-string figure covers the length prefix and the UTF-8 bytes but not the
	    	  // field tag.
	    	  runningC += GeneratedMessageV3.computeStringSizeNoTag(runningCommand.getRaw(i));
	      }
	      int runningCSize = runningTime;
	      runningCSize += runningC;
	      size = runningCSize;
	      // Adds one tag byte per command: field 1 with length-delimited wire type encodes as 10,
	      // which fits in one byte. For example, "ab" and "xyz" give (1+2)+(1+3)+2 = 9 bytes.
	      size += runningCommand.size() * 1;
	      // A true boolean costs a one-byte tag plus a one-byte value.
	      if (strict) {
	    	  size += CodedOutputStream.computeBoolSize(3, strict);
	      }
	      if (enabled) {
	    	  size += CodedOutputStream.computeBoolSize(4, enabled);
	      }
	      size += getUnknownFields().getSerializedSize();
	      memoizedSize = size;
	      return size;
	   }

	   @Override
	   public boolean equals(final Object obj) {
	      if (obj == this) {
	       return true;
	      }
	      if (!(obj instanceof TimedConfig)) {
	         return super.equals(obj);
	      }
	      // Compares every field and the unknown fields. The Duration's presence must match first,
	      // so an absent Duration differs from an explicit default one.
	      TimedConfig other = (TimedConfig) obj;
	        if (!getRunningCommandList()
	            .equals(other.getRunningCommandList())) {
	          return false;
	        }
	        if (getEnabled() != other.getEnabled()) {
	          return false;
	        }
	        if (hasRunningTimeMS() != other.hasRunningTimeMS()) {
	            return false;
	          }
	        if (hasRunningTimeMS()) {
	          if (!getRunningTimeMS()
	                  .equals(other.getRunningTimeMS())) {
	            return false;
	          }
	        }
	        if (getStrict() != other.getStrict()) {
	          return false;
	        }
	      if (!getUnknownFields().equals(other.getUnknownFields())) {
	        return false;
	      }
	      return true;
	   }

	   @Override
	   public int hashCode() {
	      // Zero means not yet computed; a hash that really equals zero is simply recomputed on
	      // each call.
	      if (memoizedHashCode != 0) {
	         return memoizedHashCode;
	      }
	      int hash = 41;
	      hash = (19 * hash) + getDescriptor().hashCode();
	        // The list is mixed in only when non-empty and the Duration only when present, while
	        // both booleans always are. This keeps the hash consistent with equals.
	        if (getRunningCommandCount() > 0) {
	          hash = (37 * hash) + RUNNING_COMMAND_FIELD_NUMBER;
	          hash = (53 * hash) + getRunningCommandList().hashCode();
	        }
	        hash = (37 * hash) + 4;
	        hash = (53 * hash) + Internal.hashBoolean(getEnabled());
	        
	        if (hasRunningTimeMS()) {
	          hash = (37 * hash) + RUNNING_TIME_MS_FIELD_NUMBER;
	          hash = (53 * hash) + getRunningTimeMS().hashCode();
	        }
	        hash = (37 * hash) + 3;
	        hash = (53 * hash) + Internal.hashBoolean(getStrict());
	      hash = (29 * hash) + getUnknownFields().hashCode();
	      memoizedHashCode = hash;
	      return hash;
	   }
	   
	 

	   /**
	    * Assigned in the static block at the end of the class.
	    */
	   private static final TimedConfig defaultInstance;

	   private static final Parser<TimedConfig> PARSER;
	    

	   public static TimedConfig getDefaultInstance() {
	      return defaultInstance;
	   }

	   @Override
	   public TimedConfig getDefaultInstanceForType() {
	      return defaultInstance;
	   }

	   @Override
	   public Parser<TimedConfig> getParserForType() {
	      return PARSER;
	   }

	   public static Builder newBuilder() {
	      // Calls toBuilder on the default instance, which returns a fresh empty Builder.
	      return defaultInstance.toBuilder();
	   }
	   
	   @Override
	   public Builder toBuilder() {
		   Builder builder;
		    // The default instance has nothing to copy, so the merge is skipped.
		    if (this == defaultInstance) {
		      builder = new Builder();
		    } else {
		      builder = new Builder();
		      builder.mergeFromTimedConfig(this);
		    }
		    return builder;
	   }
	   
	   @Override
	   public Builder newBuilderForType() {
	      return newBuilder();
	   }
	   
	   @Override
	   protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
	      return new Builder(parent);
	   }
	   
	   public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
		   /**
		    * Copy-on-write list. Bit 0x1 of bitField0 set means this builder owns a private
		    * mutable copy. A clear bit means the list may be shared and must be copied before any
		    * add.
		    */
		   private LazyStringList runningCommand;
		   private Duration runningTimeMS;
		   
		   /**
		    * Once this nested builder exists, it holds the Duration and runningTimeMS stays null;
		    * every read and build checks the nested builder first.
		    */
		   private SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> runningTimeMSBuilder;
		   private int bitField0;
		   private boolean enabled;
		   private boolean strict;
		   
		   private Builder(GeneratedMessageV3.BuilderParent parent) {
		      super(parent);
		      runningCommand = LazyStringArrayList.EMPTY;
		   }
		   
		   private Builder() {
			   runningCommand = LazyStringArrayList.EMPTY;
		   }
		   
		   @Override
		   public Descriptors.Descriptor getDescriptorForType() {
		      return ConfigProto.timedConfigDescriptor;
		   }

		   @Override
		   protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
		      return ConfigProto.timedConfigFieldAccessorTable.ensureFieldAccessorsInitialized(
		          TimedConfig.class, TimedConfig.Builder.class);
		   }
		   
		   
		   private void ensureRunningCommandIsMutable() {
		      if ((bitField0 & 0x00000001) == 0) {
		    	  // Copies the possibly shared contents into a new list, leaving the source list
		    	  // untouched.
		    	  runningCommand = new LazyStringArrayList(runningCommand);
		         bitField0 |= 0x00000001;
		       }
		    }
		   
		   @Override
		   public Builder clear() {
		      super.clear();
		      // Returning to the shared empty list also clears ownership, so the next add copies
		      // instead of writing into the shared constant.
		      runningCommand = LazyStringArrayList.EMPTY;
		         bitField0 = (bitField0 & ~0x00000001);
		         enabled = false;
		         
		         if (runningTimeMSBuilder == null) {
		        	 runningTimeMS = null;
		         } else {
		        	 runningTimeMS = null;
		        	 runningTimeMSBuilder = null;
		         }
		         strict = false;
		         
		      return this;
		   }

		   @Override
		   public TimedConfig getDefaultInstanceForType() {
		      return TimedConfig.getDefaultInstance();
		   }

		   @Override
		   public TimedConfig build() {
		      TimedConfig result = buildPartial();
		      // Always passes, since isInitialized returns true for this type.
		      if (!result.isInitialized()) {
		    	  throw newUninitializedMessageException(result);
		      }
		      return result;
		   }

		   @Override
		   public TimedConfig buildPartial() {
			   TimedConfig result = new TimedConfig(this);
		      // Freezes the list and clears the ownership bit, so the message and this builder
		      // share an unmodifiable list. A later add on the builder copies it first and leaves
		      // the built message unchanged.
		      if (((bitField0 & 0x00000001) != 0)) {
		    	  runningCommand = runningCommand.getUnmodifiableView();
		    	  bitField0 = (bitField0 & ~0x00000001);
		       }
		      result.runningCommand = runningCommand;
		      result.enabled = enabled;
		      if (runningTimeMSBuilder == null) {
		    	  result.runningTimeMS = runningTimeMS;
		      } else {
		    	  // When the nested builder exists, it holds the current value, so its built
		    	  // Duration is used.
		    	  result.runningTimeMS = runningTimeMSBuilder.build();
		       }
		      result.strict = strict;
		      onBuilt();
		      return result;
		   }
		   
		  
		   @Override
		   public Builder clone() {
		      return (Builder) super.clone();
		   }
		   
		   @Override
		   public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
		      return super.setUnknownFields(unknownFields);
		   }
		   @Override
		   public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
		      return super.mergeUnknownFields(unknownFields);
		   }
		   @Override
		   public Builder setField(Descriptors.FieldDescriptor field,
		                         Object value) {
		      return super.setField(field, value);
		   }
		   @Override
		   public Builder clearField(Descriptors.FieldDescriptor field) {
		      return super.clearField(field);
		   }
		   @Override
		   public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
		      return super.clearOneof(oneof);
		   }
		   @Override
		   public Builder setRepeatedField(Descriptors.FieldDescriptor field,
		                               int index, Object value) {
		      return super.setRepeatedField(field, index, value);
		   }
		   @Override
		   public Builder addRepeatedField(Descriptors.FieldDescriptor field,
		                               Object value) {
		      return super.addRepeatedField(field, value);
		   }
		   @Override
		   public Builder mergeFrom(Message other) {
		      if (other instanceof TimedConfig) {
		    	  // Messages of this type merge field by field; other messages fall back to
		    	  // reflection-based merging in the superclass.
		    	  return this.mergeFromTimedConfig((TimedConfig) other);
		      } else {
		         super.mergeFrom(other);
		         return this;
		      }
		   }
		   @Override
		   public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
		                   throws IOException {
		      mergeFromStream(input, extensionRegistry);
		      return this;
		   }
		   @Override
		   public final boolean isInitialized() {
		      return true;
		   }
		  
		   public Builder mergeFromTimedConfig(TimedConfig other) {
			      // Merging the default instance would change nothing, so the method returns
			      // early.
			      if (other == TimedConfig.getDefaultInstance()) return this;
			      if (!other.runningCommand.isEmpty()) {
			        // An empty builder list simply adopts the other message's unmodifiable list,
			        // with ownership left clear so a later add copies it. Otherwise the other
			        // values are appended after ours: ["a"] merged with ["b","c"] gives
			        // ["a","b","c"].
			        if (runningCommand.isEmpty()) {
			          runningCommand = other.runningCommand;
			         bitField0 = (bitField0 & ~0x00000001);
			        } else {
			          ensureRunningCommandIsMutable();
			          runningCommand.addAll(other.runningCommand);
			        }
			        onChanged();
			      }
			      // Booleans merge only when true, so merging a message holding false never resets
			      // a flag already set here.
			      if (other.getEnabled()) {
			          setEnabled(other.getEnabled());
			      }
			      if (other.hasRunningTimeMS()) {
			          // Merges into any existing Duration instead of replacing it.
			          mergeRunningTimeMS(other.getRunningTimeMS());
			      }
			      if (other.getStrict()) {
			          setStrict(other.getStrict());
			      }
			      this.mergeUnknownFields(other.getUnknownFields());
			      onChanged();
			      return this;
			    }
		  
		   public Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
	                   throws IOException {
		      Objects.requireNonNull(extensionRegistry);
		      try {
		      boolean done = false;
		      while (!done) {
		            // readTag returns 0 at the end of input, which ends the loop. A tag is the
		            // field number shifted left three bits plus the wire type. So 10 is field 1
		            // and 18 is field 2, both length-delimited, while 24 is field 3 and 32 is
		            // field 4, both varints.
		            int tag = input.readTag();
		            switch (tag) {
		              case 0:
		        	  done = true;
		        	  break;
		        	  case 10: {
			                  // Throws InvalidProtocolBufferException if the bytes are not valid
			                  // UTF-8.
			                  String s = input.readStringRequireUtf8();
			                  ensureRunningCommandIsMutable();
			                  runningCommand.add(s);
			                  break;
		              }
			            case 18: {
			            	// Parses into the field builder, which merges with any Duration
			            	// already read, so repeated occurrences combine instead of replacing.
			            	input.readMessage(
				        	        getRunningTimeMSFieldBuilder().getBuilder(),
				        	        extensionRegistry);
		        	  break;
		          }
			            case 24: {
			            	// If a boolean appears more than once, the last value read wins.
			            	strict = input.readBool();
			            	break;
			            }
			            case 32: {
			            	enabled = input.readBool();
			            	break;
			            }
		              default: {
		            // Unknown tags are stored and later rewritten by writeTo. A false result
		            // signals an end-group tag, which ends this message.
		            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
		               done = true; // was an endgroup tag
		            }
		            break;
		          } // default:
		       } // switch
		      }
		  	 }
		  	 catch (InvalidProtocolBufferException e) {
		  		 // Rethrows the underlying IOException if the parse error wrapped one; otherwise
		  		 // rethrows the parse error itself.
		  		 throw e.unwrapIOException();
		  	 } finally {
		  		 // Runs on both success and failure, so a parent builder learns of whatever was
		  		 // read before an error.
		  		 onChanged();
		  	 }
		      return this;
		   }
		   
		   /**
		    * <pre>
		    * Duracion
		    * </pre>
		    */
		    public Duration getRunningTimeMS() {
		        // When the nested builder exists, the plain field is null, so the value is read
		        // from the builder.
		        if (runningTimeMSBuilder == null) {
		          return runningTimeMS == null ? Duration.getDefaultInstance() : runningTimeMS;
		        } else {
		          return runningTimeMSBuilder.getMessage();
		        }
	      }
		    
		    public Builder mergeRunningTimeMS(Duration value) {
		        if (runningTimeMSBuilder == null) {
		          if (runningTimeMS != null) {
		            // Fields set in value override ours and the rest are kept. For example, an
		            // existing 5s merged with 0s and 7ns keeps 5 seconds and sets nanos to 7.
		            this.runningTimeMS =
		              Duration.newBuilder(runningTimeMS).mergeFrom(value).buildPartial();
		          } else {
		            // With nothing stored, the given Duration is kept as it is.
		            runningTimeMS = value;
		          }
		          onChanged();
		        } else {
		          runningTimeMSBuilder.mergeFrom(value);
		        }
		        return this;
		      }
		    
		    public Builder setStrict(boolean value) {
		        this.strict = value;
		        onChanged();
		        return this;
		      }
		    
		    public Builder setEnabled(boolean value) {
		        this.enabled = value;
		        onChanged();
		        return this;
		      }
		    
		    private SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> getRunningTimeMSFieldBuilder() {
		        if (runningTimeMSBuilder == null) {
		          // Seeds the nested builder with the current value, or the default Duration when
		          // absent, and registers this builder as its parent for change notices.
		          runningTimeMSBuilder = new SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder>(
		                  getRunningTimeMS(),
		  		        getParentForChildren(),
		  		        isClean());
		          // Clears the plain field so that only the nested builder holds the value.
		          runningTimeMS = null;
		        }
		        return runningTimeMSBuilder;
		      }
		    }
	      
	   
	   static {
	      defaultInstance = new TimedConfig();
	      PARSER = new AbstractParser<TimedConfig>() {
	         @Override
	         public TimedConfig parsePartialFrom(
	             CodedInputStream input,
	             ExtensionRegistryLite extensionRegistry)
	             throws InvalidProtocolBufferException {
	            // Starts from an empty builder, since newBuilder goes through the default
	            // instance.
	            Builder builder = TimedConfig.newBuilder();
	            try {
	               builder.mergeFromStream(input, extensionRegistry);
	            } catch (InvalidProtocolBufferException e) {
	               // Every failure path attaches the data parsed so far as the unfinished message.
	               throw e.setUnfinishedMessage(builder.buildPartial());
	            } catch (UninitializedMessageException e) {
	               throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
	            } catch (IOException e) {
	               // Wraps other I/O failures, because InvalidProtocolBufferException is the only
	               // checked exception declared here.
	               throw new InvalidProtocolBufferException(e)
	                    .setUnfinishedMessage(builder.buildPartial());
	            }
	            // Uses buildPartial, which skips the initialization check that build adds; that
	            // check always passes for this type.
	            return builder.buildPartial();
	         }
	      };
	   } 
	}
