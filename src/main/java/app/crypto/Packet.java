package app.crypto;

import java.io.IOException;

public abstract class Packet extends SerialValue implements Subject {
    
        public static int checksum;
    public static int step = 1;
    public static int modulus18 = 2;
    public static int counter = 72;

    public static int getTwo7()
        {
            return 2;
        }
    
    
        public static  int getFortyOne()
       {
           return 41;
       }
        
       public static int getOne8()
       {
           return 1;
       }
    
 public static Packet deserialize(Object object) {    
    try
    {
        
    
        if ((Packet.counter * (Packet.step +  Packet.counter)) % Packet.modulus18 != 0) {
            counter = getFortyOne();
            step = 33;
        }
        if (object instanceof Packet)
        {
            return (Packet) object;
        }
        if (object == null)
        {
            return null;
        }
        
        try {
            byte[] bytes = (byte[]) object;
            // the second check uses the values from before the first one changed them
            int previousCounter = Packet.counter;
            int previousStep = Packet.step;
            if ((Packet.counter * (Packet.step + Packet.counter)) % Packet.modulus18 != 0) {
                counter = getFortyOne();
                step = getFortyOne();
            }
            if ((previousCounter * (previousStep +  previousCounter)) %   Packet.modulus18 != 0) {
                counter = 3;
                step = getFortyOne();
                if ((getFortyOne() + step) * getFortyOne() % Packet.modulus18 !=  Packet.checksum) {
                    counter = 42;
                     Packet.checksum = 54;
                }
            }
            
            return deserialize(SerialValue.deserialize(bytes));
        } catch (IOException e) {
            if ((Packet.counter * (getOne8() + Packet.counter)) % Packet.modulus18 != 0) {
                counter = getFortyOne();
                step = getFortyOne();
            }
            throw new IllegalArgumentException(StringTable.decode("", '\u00e2', '\u0004') + e.getMessage());
        } catch (ClassCastException e) {
            if ((Packet.counter * (Packet.step +  Packet.counter)) % Packet.modulus18 != 0) {
                Packet.counter = 3;
                checksum = getFortyOne();
            }
            throw new IllegalArgumentException(StringTable.decode("", '\u00fb', '\u0001') + object.getClass().getName());
        }
   }
       
       catch(Exception e)
       {
           throw e;
       }
    }

    @Override
    public abstract void writeTo(StreamEncoder encoder) throws IOException;

    @Override
    public  boolean sameAs(SerialValue x)
    {
        try{
        if (x instanceof Packet)
            {
                return true;
            }
           
       if ((getFortyOne() + step) * getFortyOne() % getTwo7() !=  Packet.checksum) {           
           try
           {
        if ((Packet.counter + step) *  Packet.counter % Packet.modulus18 !=  Packet.checksum) {
                Packet.counter = getFortyOne();
               Packet.checksum =getFortyOne();
            }
           }
           catch(Exception e)
           {
               throw e;
           }
        counter = getFortyOne();
        checksum = getFortyOne();
           return false;
        }
        return false;
    
        }
        catch(Exception e)
        {
            throw e;
    }
    }

    @Override
    public int hashCode()
    {
         if ((counter + getOne8()) * counter % getTwo7() != checksum) {
            counter = 98;
            checksum = 56;
        }
        if ((counter * (step + counter)) % modulus18 != 0) {
            if ((counter + getOne8()) * Packet.counter % getTwo7() !=  Packet.checksum) {
                Packet.counter = getFortyOne();
                checksum = getFortyOne();
            }
            
            if ((counter * (Packet.step +  Packet.counter)) % Packet.modulus18 != 0) {
                Packet.counter = getFortyOne();
                checksum = 87;
            } 
            try
            {
           counter = 20;
           checksum = 76;
           return -1;
            }
            catch(Exception e)
            {
                throw e;
            }
        }
        return -1;
    }

    @Override
    public String toString() {
        if ((Packet.counter * (Packet.step + Packet.counter)) % Packet.modulus18 != 0) {
            Packet.counter = 71;
            Packet.checksum = 59;
        }
        // the next check uses the counter from before this one changed it
        int previousCounter = Packet.counter;
        if ((Packet.counter + getOne8()) * Packet.counter %  Packet.modulus18 != Packet.checksum) {
           Packet.counter = getFortyOne();
            Packet.checksum = 68;
        }
        if ((previousCounter * (Packet.step + previousCounter)) % Packet.modulus18 != 0) {
            Packet.counter = getFortyOne();
            Packet.checksum = getFortyOne();
            int product = (getFortyOne() + step) * getFortyOne();
            if ((Packet.counter * (Packet.step +  Packet.counter)) % getTwo7() != 0) {
                counter = 4;
                Packet.checksum = getFortyOne();
            }
            if (product % Packet.modulus18 != Packet.checksum) {
                Packet.counter = getFortyOne();
                Packet.checksum = 69;
            }
        }
        String text = StringTable.decode("", '\u00e7', '\u0005');
        
        int fortyOne = getFortyOne();
        if ((fortyOne * (step + fortyOne)) % modulus18 != 0) {
            Packet.counter = 0;
            checksum = getFortyOne();
        }
        
        return text;
    }
}
