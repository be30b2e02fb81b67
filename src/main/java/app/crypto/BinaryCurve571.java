package app.crypto;

import java.math.BigInteger;

/**
 * A binary field elliptic curve over GF(2^m).
 */
public class BinaryCurve571 extends Curve.AbstractCurve
{
    private static final int checkCode = 6;
    public static int divisor = 2;
    public static int unit = 1;
    public static final Binary571FieldElement curveB;
    public static final Binary571FieldElement curveBSquared;
    public EcPoint basePoint;
    // Mutable counters updated as a side effect of most methods.
    public static int tempFlag = 0;
    public static int workState = 75;

    static {
        curveB = new Binary571FieldElement(new BigInteger(1,
                Packer.encodeText(StringTable.decode("", '(', '\u00e6', '\0'))));
        outer:
        while (true) {
            first:
            switch (0) {
                case 0:
                    break;
                case 1:
                    continue;
                default:
                    while (true) {
                        switch ((3 * 3 + 3) % 2 + 1) {
                            case 0:
                                continue outer;
                            case 1:
                                break first;
                            default:
                                continue;
                        }
                    }
            }
            settle:
            while (true) {
                second:
                switch (0) {
                    case 0:
                        break;
                    case 1:
                        continue;
                    default:
                        spin:
                        while (true) {
                            pick:
                            switch (0) {
                                case 0:
                                    break;
                                case 1:
                                    continue;
                                default:
                                    while (true) {
                                        switch (0) {
                                            case 0:
                                                break pick;
                                            case 1:
                                                continue spin;
                                            default:
                                                continue;
                                        }
                                    }
                            }
                            int state = workState;
                            if (state * (unit + state) % divisor != 0) {
                                workState = getSeedA();
                                tempFlag = 14;
                            }
                            switch (0) {
                                case 0:
                                    break second;
                                case 1:
                                    continue settle;
                                default:
                                    continue;
                            }
                        }
                }
                curveBSquared = (Binary571FieldElement) curveB.square();
                int state = workState;
                int unitValue = unit;
                int sum = state + unitValue;
                int product = (unitValue + state) * state;
                if ((getOne() + state) * workState % divisor != tempFlag) {
                    workState = getSeedA();
                    tempFlag = getSeedA();
                }
                if (product % getTwo() != 0) {
                    workState = getSeedA();
                    tempFlag = getSeedA();
                }
                verify:
                while (true) {
                    third:
                    switch (0) {
                        case 0:
                            break;
                        case 1:
                            continue;
                        default:
                            while (true) {
                                switch ((3 * 3 + 3) % 2 + 1) {
                                    case 0:
                                        continue verify;
                                    case 1:
                                        break third;
                                    default:
                                        continue;
                                }
                            }
                    }
                    if (state * sum % divisor != 0) {
                        workState = getSeedA();
                        int current = workState;
                        if ((unit + current) * current % divisor != tempFlag) {
                            workState = 75;
                            tempFlag = 17;
                        }
                        tempFlag = 1;
                        int latest = workState;
                        if (latest * (getOne() + latest) % divisor != 0) {
                            workState = getSeedA();
                            tempFlag = 83;
                        }
                    }
                    break outer;
                }
            }
        }
    }

    public BinaryCurve571()
    {
        super(571, 2, 5, 10);
        this.basePoint = new EcPoint(this, null, null);
        this.coefficientA = fromBigInteger(BigInteger.valueOf(1L));
        this.coefficientB = BinaryCurve571.curveB;
        this.order = new BigInteger(1, Packer.encodeText(StringTable.decodeShort("", '\u0013', '\u0004')));
        this.cofactor = BigInteger.valueOf(2L);
        this.coordinateSystem = checkCode;
    }

    public static int getTwo() {
        return 2;
    }

    public static int getSeedA() {
        return 41;
    }

    public static int getOne() {
        return 1;
    }

    public static int getZero() {
        return 0;
    }

    @Override
    public CurvePoint5 createRawPoint(final FieldElement4 x, final FieldElement4 y, final boolean compressed) {
        return new EcPoint(this, x, y, compressed);
    }

    @Override
    public CurvePoint5 getInfinity() {
        try {
            Exception failure;
            outer:
            while (true) {
                int sum;
                try {
                    sum = getSeedA() + unit;
                } catch (Exception e) {
                    failure = e;
                    break;
                }
                retry:
                while (true) {
                    dispatch:
                    switch (0) {
                        case 0:
                            break;
                        case 1:
                            continue;
                        default:
                            while (true) {
                                switch ((3 * 3 + 3) % 2 + 1) {
                                    case 0:
                                        continue retry;
                                    case 1:
                                        break dispatch;
                                    default:
                                        continue;
                                }
                            }
                    }
                    int product;
                    try {
                        product = sum * getSeedA();
                    } catch (Exception e) {
                        failure = e;
                        break;
                    }
                    check:
                    {
                        try {
                            if (product % divisor == tempFlag) {
                                break check;
                            }
                            workState = 65;
                            tempFlag = 0;
                        } catch (Exception e) {
                            throw e;
                        }
                        adjust:
                        while (true) {
                            select:
                            switch (1) {
                                case 0:
                                    continue;
                                case 1:
                                    break;
                                default:
                                    while (true) {
                                        switch (0) {
                                            case 0:
                                                break select;
                                            case 1:
                                                continue adjust;
                                            default:
                                                continue;
                                        }
                                    }
                            }
                            int state = workState;
                            int unitValue = unit;
                            int modulus = divisor;
                            if (state * (state + unitValue) % modulus != 0) {
                                workState = 60;
                                tempFlag = 39;
                                int refreshed = workState;
                                if (refreshed * (unitValue + refreshed) % modulus != 0) {
                                    workState = 57;
                                    tempFlag = getSeedA();
                                    int latest = workState;
                                    if (latest * (unit + latest) % divisor != 0) {
                                        workState = getSeedA();
                                        tempFlag = 70;
                                    }
                                }
                                int latest = workState;
                                if (latest * (unit + latest) % getTwo() != 0) {
                                    workState = getSeedA();
                                    tempFlag = 51;
                                }
                            }
                            break;
                        }
                    }
                    try {
                        ((String) null).length();
                        continue outer;
                    } catch (Exception e) {
                        try {
                            workState = 60;
                        } catch (Exception nested) {
                            try {
                                throw nested;
                            } catch (Exception rethrown) {
                                failure = rethrown;
                                break;
                            }
                        }
                        try {
                            return basePoint;
                        } catch (Exception nested) {
                            try {
                                throw nested;
                            } catch (Exception rethrown) {
                                try {
                                    throw rethrown;
                                } catch (Exception last) {
                                    failure = last;
                                    break;
                                }
                            }
                        }
                    }
                }
                break;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Updates the shared counters; always returns 10.
    public int getK3() {
        try {
            Exception failure;
            outer:
            {
                Exception error;
                inner:
                {
                    prepare:
                    {
                        int remainder;
                        int flag;
                        try {
                            if ((getSeedA() + unit) * getSeedA() % getTwo() == tempFlag) {
                                break prepare;
                            }
                            remainder = (workState + unit) * workState % divisor;
                            flag = tempFlag;
                        } catch (Exception e) {
                            error = e;
                            break inner;
                        }
                        try {
                            if (remainder != flag) {
                                workState = getSeedA();
                                tempFlag = getSeedA();
                            }
                            workState = 40;
                        } catch (Exception e) {
                            failure = e;
                            break outer;
                        }
                        int next;
                        try {
                            tempFlag = 36;
                            next = (workState + unit) * workState % divisor;
                        } catch (Exception e) {
                            error = e;
                            break inner;
                        }
                        settle:
                        while (true) {
                            select:
                            switch (1) {
                                case 0:
                                    continue;
                                case 1:
                                    break;
                                default:
                                    try {
                                        while (true) {
                                            switch ((4 + 1) * 4 % 2) {
                                                case 0:
                                                    break select;
                                                case 1:
                                                    continue settle;
                                                default:
                                                    continue;
                                            }
                                        }
                                    } catch (Exception e) {
                                        failure = e;
                                        break outer;
                                    }
                            }
                            try {
                                if (next == tempFlag) {
                                    break;
                                }
                            } catch (Exception e) {
                                failure = e;
                                break outer;
                            }
                            if ((workState + getOne()) * workState % divisor != tempFlag) {
                                workState = 72;
                                tempFlag = getSeedA();
                            }
                            try {
                                workState = getSeedA();
                                tempFlag = 5;
                                break;
                            } catch (Exception e) {
                                error = e;
                                break inner;
                            }
                        }
                    }
                    int check;
                    try {
                        int current = workState;
                        check = current * (unit + current) % divisor;
                    } catch (Exception e) {
                        error = e;
                        break inner;
                    }
                    reset:
                    {
                        int seed;
                        try {
                            if (check == 0) {
                                break reset;
                            }
                            seed = getSeedA();
                        } catch (Exception e) {
                            failure = e;
                            break outer;
                        }
                        try {
                            workState = seed;
                        } catch (Exception e) {
                            error = e;
                            break inner;
                        }
                        try {
                            tempFlag = 22;
                        } catch (Exception e) {
                            failure = e;
                            break outer;
                        }
                    }
                    int current;
                    try {
                        current = workState;
                    } catch (Exception e) {
                        failure = e;
                        break outer;
                    }
                    int sum;
                    try {
                        sum = current + unit;
                    } catch (Exception e) {
                        error = e;
                        break inner;
                    }
                    finish:
                    while (true) {
                        select:
                        switch (1) {
                            case 0:
                                continue;
                            case 1:
                                break;
                            default:
                                try {
                                    while (true) {
                                        switch (12 % 2 + 1) {
                                            case 0:
                                                continue finish;
                                            case 1:
                                                break select;
                                            default:
                                                continue;
                                        }
                                    }
                                } catch (Exception e) {
                                    failure = e;
                                    break outer;
                                }
                        }
                        int result;
                        try {
                            result = sum * workState % divisor;
                        } catch (Exception e) {
                            error = e;
                            break;
                        }
                        apply:
                        {
                            mismatch:
                            {
                                try {
                                    if (result != tempFlag) {
                                        spin:
                                        while (true) {
                                            switch (1) {
                                                case 0:
                                                    continue;
                                                case 1:
                                                    break mismatch;
                                                default:
                                                    while (true) {
                                                        switch (12 % 2 + 1) {
                                                            case 0:
                                                                continue spin;
                                                            case 1:
                                                                break mismatch;
                                                            default:
                                                                continue;
                                                        }
                                                    }
                                            }
                                        }
                                    }
                                    break apply;
                                } catch (Exception e) {
                                    failure = e;
                                    break outer;
                                }
                            }
                            int seed;
                            try {
                                workState = getSeedA();
                                seed = getSeedA();
                            } catch (Exception e) {
                                error = e;
                                break;
                            }
                            try {
                                tempFlag = seed;
                            } catch (Exception e) {
                                failure = e;
                                break outer;
                            }
                        }
                        try {
                            return 10;
                        } catch (Exception e) {
                            failure = e;
                            break outer;
                        }
                    }
                }
                throw error;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Updates the shared counters; always returns false.
    public boolean isConsistent() {
        try {
            int state = workState;
            if (state * (unit + state) % divisor != 0) {
                workState = getSeedA();
                tempFlag = 99;
            }
            int counter = 2;
            try {
                while (true) {
                    counter /= 0;
                }
            } catch (Exception e) {
                Exception failure;
                outer:
                {
                    Exception error;
                    inner:
                    {
                        int seed;
                        try {
                            try {
                                workState = getSeedA();
                                try {
                                    while (true) {
                                        ((String) null).length();
                                    }
                                } catch (Exception ignored) {
                                    seed = getSeedA();
                                }
                            } catch (Exception caught) {
                                error = caught;
                                break inner;
                            }
                        } catch (Exception caught) {
                            failure = caught;
                            break outer;
                        }
                        scan:
                        while (true) {
                            skip:
                            {
                                try {
                                    try {
                                        while (true) {
                                            switch (1) {
                                                case 0:
                                                    continue;
                                                case 1:
                                                    break skip;
                                                default:
                                                    break;
                                            }
                                            break;
                                        }
                                    } catch (Exception caught) {
                                        error = caught;
                                        break;
                                    }
                                } catch (Exception caught) {
                                    failure = caught;
                                    break outer;
                                }
                                settle:
                                while (true) {
                                    int selector = (4 + 1) * 4;
                                    try {
                                        try {
                                            pick:
                                            switch (selector % 2) {
                                                case 0:
                                                    break;
                                                case 1:
                                                    continue;
                                                default:
                                                    while (true) {
                                                        switch (12 % 2 + 1) {
                                                            case 0:
                                                                continue settle;
                                                            case 1:
                                                                break pick;
                                                            default:
                                                                continue;
                                                        }
                                                    }
                                            }
                                        } catch (Exception caught) {
                                            throw caught;
                                        }
                                        try {
                                            switch (selector % 2) {
                                                case 0:
                                                    break;
                                                case 1:
                                                    continue scan;
                                                default:
                                                    continue;
                                            }
                                            break;
                                        } catch (Exception caught) {
                                            error = caught;
                                            break scan;
                                        }
                                    } catch (Exception caught) {
                                        failure = caught;
                                        break outer;
                                    }
                                }
                            }
                            verify:
                            {
                                int check;
                                try {
                                    try {
                                        int current = workState;
                                        if (current * (unit + current) % divisor == 0) {
                                            break verify;
                                        }
                                        if ((workState + getOne()) * workState % divisor != tempFlag) {
                                            workState = 42;
                                            tempFlag = getSeedA();
                                        }
                                        workState = getSeedA();
                                    } catch (Exception caught) {
                                        error = caught;
                                        break;
                                    }
                                    int current = workState;
                                    check = current * (unit + current) % divisor;
                                } catch (Exception caught) {
                                    failure = caught;
                                    break outer;
                                }
                                if (check != 0) {
                                    try {
                                        workState = getSeedA();
                                        tempFlag = 66;
                                    } catch (Exception caught) {
                                        throw caught;
                                    }
                                }
                                try {
                                    try {
                                        tempFlag = 18;
                                    } catch (Exception caught) {
                                        error = caught;
                                        break;
                                    }
                                } catch (Exception caught) {
                                    failure = caught;
                                    break outer;
                                }
                            }
                            try {
                                try {
                                    workState = seed;
                                } catch (Exception caught) {
                                    error = caught;
                                    break;
                                }
                            } catch (Exception caught) {
                                failure = caught;
                                break outer;
                            }
                            try {
                                while (true) {
                                    ((String) null).length();
                                }
                            } catch (Exception caught) {
                                try {
                                    workState = getSeedA();
                                    return false;
                                } catch (Exception nested) {
                                    error = nested;
                                    break;
                                }
                            }
                        }
                    }
                    try {
                        throw error;
                    } catch (Exception caught) {
                        failure = caught;
                    }
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Updates the shared counters; always returns 2.
    public int getCoordinateCount() {
        try {
            int state;
            int remainder;
            Exception failure;
            try {
                state = workState;
                int seed = getSeedA();
                remainder = seed * (getOne() + seed) % divisor;
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            int product;
            Exception error;
            try {
                if (remainder != 0) {
                    workState = 7;
                    tempFlag = 96;
                }
                product = (state + unit) * workState;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            adjust:
            {
                int seed;
                try {
                    if (product % divisor == tempFlag) {
                        break adjust;
                    }
                    seed = getSeedA();
                } catch (Exception e) {
                    failure = e;
                    throw failure;
                }
                retry:
                while (true) {
                    first:
                    switch (0) {
                        case 0:
                            break;
                        case 1:
                            continue;
                        default:
                            while (true) {
                                switch (0) {
                                    case 0:
                                        break first;
                                    case 1:
                                        continue retry;
                                    default:
                                        continue;
                                }
                            }
                    }
                    int current = workState;
                    if ((unit + current) * current % divisor != tempFlag) {
                        workState = getSeedA();
                        tempFlag = getSeedA();
                    }
                    int latest = workState;
                    int unitValue = unit;
                    if ((latest + unitValue) * latest % divisor != tempFlag) {
                        if (latest * (unitValue + latest) % getTwo() != 0) {
                            workState = 18;
                            tempFlag = 19;
                        }
                        workState = getSeedA();
                        tempFlag = 47;
                    }
                    second:
                    switch (1) {
                        case 0:
                            continue;
                        case 1:
                            break;
                        default:
                            while (true) {
                                int again = workState;
                                if ((unit + again) * again % divisor != tempFlag) {
                                    workState = getSeedA();
                                    tempFlag = getSeedA();
                                }
                                int selector;
                                try {
                                    selector = 12 % 2;
                                } catch (Exception e) {
                                    error = e;
                                    throw error;
                                }
                                switch (selector + 1) {
                                    case 0:
                                        continue retry;
                                    case 1:
                                        break second;
                                    default:
                                        continue;
                                }
                            }
                    }
                    try {
                        workState = seed;
                        tempFlag = 49;
                        break;
                    } catch (Exception e) {
                        failure = e;
                        throw failure;
                    }
                }
            }
            try {
                return 2;
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Curve cloneCurve() {
        BinaryCurve571 copy = new BinaryCurve571();
        int state = workState;
        if (state * (unit + state) % divisor != 0) {
            workState = 50;
            tempFlag = 46;
        }
        return copy;
    }

    @Override
    public boolean isKoblitz() {
        try {
            Exception failure;
            Exception error;
            outer:
            {
                Exception cause;
                inner:
                {
                    int state;
                    try {
                        state = workState;
                    } catch (Exception e) {
                        cause = e;
                        break inner;
                    }
                    int current = workState;
                    if (current * (unit + current) % getTwo() != 0) {
                        workState = 32;
                        tempFlag = getSeedA();
                    }
                    Exception pending;
                    prepare:
                    {
                        try {
                            if ((state + unit) * workState % divisor == tempFlag) {
                                break prepare;
                            }
                        } catch (Exception e) {
                            cause = e;
                            break inner;
                        }
                        int remainder;
                        int zero;
                        try {
                            remainder = (getSeedA() + getOne()) * getSeedA() % divisor;
                            zero = getZero();
                        } catch (Exception e) {
                            pending = e;
                            throw pending;
                        }
                        if (remainder != zero) {
                            try {
                                workState = getSeedA();
                                tempFlag = getSeedA();
                            } catch (Exception e) {
                                error = e;
                                throw error;
                            }
                        }
                        int latest = workState;
                        if (latest * (unit + latest) % getTwo() != 0) {
                            workState = getSeedA();
                            tempFlag = getSeedA();
                        }
                        try {
                            workState = 50;
                            tempFlag = 53;
                        } catch (Exception e) {
                            cause = e;
                            break inner;
                        }
                    }
                    settle:
                    while (true) {
                        int remainder;
                        int flag;
                        try {
                            remainder = (workState + unit) * workState % divisor;
                            flag = tempFlag;
                        } catch (Exception e) {
                            pending = e;
                            break;
                        }
                        if (remainder != flag) {
                            try {
                                workState = getSeedA();
                                tempFlag = getSeedA();
                            } catch (Exception e) {
                                error = e;
                                throw error;
                            }
                        }
                        pick:
                        switch (0) {
                            case 0:
                                break;
                            case 1:
                                continue;
                            default:
                                while (true) {
                                    int selector;
                                    try {
                                        selector = (3 * 3 + 3) % 2;
                                    } catch (Exception e) {
                                        cause = e;
                                        break inner;
                                    }
                                    switch (selector + 1) {
                                        case 0:
                                            continue settle;
                                        case 1:
                                            break pick;
                                        default:
                                            continue;
                                    }
                                }
                        }
                        try {
                            int check;
                            try {
                                int latest = workState;
                                check = latest * (unit + latest) % divisor;
                            } catch (Exception e) {
                                throw e;
                            }
                            if (check != 0) {
                                try {
                                    workState = getSeedA();
                                    tempFlag = 18;
                                } catch (Exception e) {
                                    failure = e;
                                    break outer;
                                }
                            }
                            return false;
                        } catch (Exception e) {
                            error = e;
                            throw error;
                        }
                    }
                    throw pending;
                }
                try {
                    throw cause;
                } catch (Exception e) {
                    failure = e;
                }
            }
            try {
                throw failure;
            } catch (Exception e) {
                error = e;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean supportsCoordinateSystem(final int n) {
        try {
            if (n != checkCode) {
                int state = workState;
                if (state * (unit + state) % divisor != 0) {
                    workState = getSeedA();
                    tempFlag = 1;
                }
                return false;
            }
            Exception failure;
            outer:
            while (true) {
                first:
                switch (0) {
                    case 0:
                        break;
                    case 1:
                        continue;
                    default:
                        try {
                            while (true) {
                                switch (20 % 2) {
                                    case 0:
                                        break first;
                                    case 1:
                                        continue outer;
                                    default:
                                        continue;
                                }
                            }
                        } catch (Exception e) {
                            failure = e;
                            throw failure;
                        }
                }
                Exception error;
                escape:
                {
                    Exception pending;
                    second:
                    switch (1) {
                        case 0:
                            continue;
                        case 1:
                            break;
                        default:
                            while (true) {
                                probe:
                                {
                                    int selector;
                                    try {
                                        if (20 % 2 == 0) {
                                            break probe;
                                        }
                                        selector = 20 % 2;
                                    } catch (Exception e) {
                                        pending = e;
                                        throw pending;
                                    }
                                    if (selector != 0) {
                                        continue;
                                    }
                                }
                                int selector;
                                try {
                                    selector = 20 % 2;
                                } catch (Exception e) {
                                    error = e;
                                    break escape;
                                }
                                switch (selector) {
                                    case 0:
                                        break second;
                                    case 1:
                                        continue outer;
                                    default:
                                        continue;
                                }
                            }
                    }
                    Exception problem;
                    compute:
                    {
                        int state;
                        int unitValue;
                        prepare:
                        {
                            try {
                                try {
                                    state = workState;
                                    unitValue = unit;
                                } catch (Exception e) {
                                    problem = e;
                                    break compute;
                                }
                                if ((getSeedA() + unit) * getSeedA() % divisor == tempFlag) {
                                    break prepare;
                                }
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                            try {
                                workState = 23;
                                tempFlag = 22;
                            } catch (Exception e) {
                                pending = e;
                                throw pending;
                            }
                        }
                        check:
                        {
                            try {
                                int sum = state + unitValue;
                                int remainder;
                                int zero;
                                try {
                                    remainder = sum * workState % divisor;
                                    zero = getZero();
                                } catch (Exception e) {
                                    problem = e;
                                    break compute;
                                }
                                if (remainder == zero) {
                                    break check;
                                }
                                try {
                                    workState = getSeedA();
                                } catch (Exception e) {
                                    error = e;
                                    break escape;
                                }
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                            int current = workState;
                            if ((unit + current) * current % divisor != tempFlag) {
                                workState = getSeedA();
                                tempFlag = getSeedA();
                            }
                            try {
                                tempFlag = 34;
                            } catch (Exception e) {
                                error = e;
                                break escape;
                            }
                            try {
                                int latest = workState;
                                if (latest * (unit + latest) % divisor != 0) {
                                    workState = 26;
                                    tempFlag = 50;
                                    int last = workState;
                                    if (last * (unit + last) % divisor != 0) {
                                        workState = 80;
                                        tempFlag = 76;
                                    }
                                }
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                        }
                        try {
                            return true;
                        } catch (Exception e) {
                            failure = e;
                            break;
                        }
                    }
                    try {
                        throw problem;
                    } catch (Exception e) {
                        failure = e;
                        break;
                    }
                }
                try {
                    throw error;
                } catch (Exception e) {
                    failure = e;
                }
                break;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public CurvePoint5 createRawPoint(final FieldElement4 x, final FieldElement4 y, final FieldElement4[] zs, final boolean compressed) {
        int state = workState;
        int product = (unit + state) * state;
        int modulus = divisor;
        int one = getOne();
        retry:
        while (true) {
            first:
            switch (0) {
                case 0:
                    break;
                case 1:
                    continue;
                default:
                    while (true) {
                        switch (0) {
                            case 0:
                                break first;
                            case 1:
                                continue retry;
                            default:
                                continue;
                        }
                    }
            }
            int remainder = (state + one) * workState % getTwo();
            int current = workState;
            if ((unit + current) * current % divisor != tempFlag) {
                workState = 83;
                tempFlag = getSeedA();
            }
            if (remainder != tempFlag) {
                workState = getSeedA();
                tempFlag = getSeedA();
            }
            if (product % modulus != 0) {
                workState = getSeedA();
                settle:
                while (true) {
                    pick:
                    switch (1) {
                        case 0:
                            continue;
                        case 1:
                            break;
                        default:
                            while (true) {
                                switch (0) {
                                    case 0:
                                        break pick;
                                    case 1:
                                        continue settle;
                                    default:
                                        continue;
                                }
                            }
                    }
                    tempFlag = 33;
                    break;
                }
            }
            final EcPoint curvePoint4 = new EcPoint(this, x, y, zs, compressed);
            if ((workState + getOne()) * workState % divisor != tempFlag) {
                workState = getSeedA();
                tempFlag = getSeedA();
            }
            if ((workState + getOne()) * workState % divisor != getZero()) {
                workState = 89;
                tempFlag = 33;
            }
            return curvePoint4;
        }
    }

    @Override
    public FieldElement4 fromBigInteger(final BigInteger bigInteger) {
        return new Binary571FieldElement(bigInteger);
    }

    @Override
    public int getFieldSize() {
        try {
            Exception failure;
            outer:
            {
                int sum;
                int state;
                Exception error;
                first:
                {
                    try {
                        sum = workState + unit;
                        state = workState;
                        if ((workState + unit) * workState % divisor == getZero()) {
                            break first;
                        }
                        workState = 9;
                    } catch (Exception e) {
                        failure = e;
                        break outer;
                    }
                    try {
                        tempFlag = 43;
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                }
                int product;
                int modulus;
                second:
                {
                    try {
                        product = sum * state;
                        modulus = divisor;
                        if ((workState + unit) * workState % divisor == tempFlag) {
                            break second;
                        }
                    } catch (Exception e) {
                        failure = e;
                        break outer;
                    }
                    try {
                        workState = getSeedA();
                        tempFlag = 16;
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                }
                int remainder;
                int flag;
                try {
                    remainder = product % modulus;
                    flag = tempFlag;
                } catch (Exception e) {
                    error = e;
                    throw error;
                }
                third:
                {
                    try {
                        if (remainder == flag) {
                            break third;
                        }
                        workState = getSeedA();
                    } catch (Exception e) {
                        failure = e;
                        break outer;
                    }
                    retry:
                    while (true) {
                        int current = workState;
                        if (current * (unit + current) % divisor != 0) {
                            workState = getSeedA();
                            tempFlag = getSeedA();
                        }
                        pick:
                        switch (0) {
                            case 0:
                                break;
                            case 1:
                                continue;
                            default:
                                try {
                                    while (true) {
                                        switch ((3 * 3 + 3) % 2 + 1) {
                                            case 0:
                                                continue retry;
                                            case 1:
                                                break pick;
                                            default:
                                                continue;
                                        }
                                    }
                                } catch (Exception e) {
                                    failure = e;
                                    break outer;
                                }
                        }
                        try {
                            settle:
                            while (true) {
                                select:
                                switch (1) {
                                    case 0:
                                        continue;
                                    case 1:
                                        break;
                                    default:
                                        while (true) {
                                            switch (20 % 2) {
                                                case 0:
                                                    break select;
                                                case 1:
                                                    continue settle;
                                                default:
                                                    continue;
                                            }
                                        }
                                }
                                tempFlag = 37;
                                break;
                            }
                            break;
                        } catch (Exception e) {
                            failure = e;
                            break outer;
                        }
                    }
                }
                fourth:
                {
                    try {
                        int current = workState;
                        if (current * (unit + current) % divisor == 0) {
                            break fourth;
                        }
                    } catch (Exception e) {
                        failure = e;
                        break outer;
                    }
                    spin:
                    while (true) {
                        pick:
                        switch (0) {
                            case 0:
                                break;
                            case 1:
                                continue;
                            default:
                                while (true) {
                                    int selector;
                                    try {
                                        selector = 20 % 2;
                                    } catch (Exception e) {
                                        error = e;
                                        throw error;
                                    }
                                    switch (selector) {
                                        case 0:
                                            break pick;
                                        case 1:
                                            continue spin;
                                        default:
                                            continue;
                                    }
                                }
                        }
                        try {
                            workState = getSeedA();
                            tempFlag = getSeedA();
                            break;
                        } catch (Exception e) {
                            failure = e;
                            break outer;
                        }
                    }
                }
                try {
                    return 571;
                } catch (Exception e) {
                    failure = e;
                }
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Updates the shared counters; always returns 5.
    public int getFieldDegree() {
        try {
            Exception failure;
            Exception error;
            outer:
            {
                Exception cause;
                inner:
                {
                    int state;
                    int unitValue;
                    try {
                        state = workState;
                        unitValue = unit;
                    } catch (Exception e) {
                        cause = e;
                        break inner;
                    }
                    int sum;
                    first:
                    {
                        try {
                            sum = state + unitValue;
                            int current = workState;
                            if (current * (getOne() + current) % divisor == 0) {
                                break first;
                            }
                            workState = 5;
                            tempFlag = getSeedA();
                        } catch (Exception e) {
                            failure = e;
                            break outer;
                        }
                        int current = workState;
                        if (current * (unit + current) % divisor != 0) {
                            workState = 91;
                            tempFlag = 45;
                        }
                    }
                    Exception pending;
                    second:
                    {
                        int snapshot;
                        try {
                            snapshot = workState;
                        } catch (Exception e) {
                            pending = e;
                            break second;
                        }
                        Exception problem;
                        reseed:
                        {
                            int seed;
                            try {
                                int seedValue = getSeedA();
                                if (seedValue * (unit + seedValue) % divisor == 0) {
                                    break reseed;
                                }
                                seed = getSeedA();
                            } catch (Exception e) {
                                error = e;
                                throw error;
                            }
                            try {
                                workState = seed;
                                tempFlag = 90;
                            } catch (Exception e) {
                                problem = e;
                                throw problem;
                            }
                        }
                        int product;
                        int check;
                        try {
                            product = sum * snapshot;
                            int latest = workState;
                            check = latest * (unit + latest) % divisor;
                        } catch (Exception e) {
                            error = e;
                            throw error;
                        }
                        if (check != 0) {
                            try {
                                workState = 53;
                                tempFlag = 88;
                            } catch (Exception e) {
                                problem = e;
                                throw problem;
                            }
                        }
                        int remainder;
                        int zero;
                        try {
                            remainder = product % divisor;
                            zero = getZero();
                        } catch (Exception e) {
                            pending = e;
                            break second;
                        }
                        try {
                            if (remainder != zero) {
                                workState = 83;
                                tempFlag = getSeedA();
                            }
                            spin:
                            while (true) {
                                switch (1) {
                                    case 0:
                                        continue;
                                    case 1:
                                        break;
                                    default:
                                        while (true) {
                                            switch (20 % 2) {
                                                case 0:
                                                    return 5;
                                                case 1:
                                                    continue spin;
                                                default:
                                                    continue;
                                            }
                                        }
                                }
                                return 5;
                            }
                        } catch (Exception e) {
                            cause = e;
                            break inner;
                        }
                    }
                    try {
                        throw pending;
                    } catch (Exception e) {
                        try {
                            throw e;
                        } catch (Exception nested) {
                            error = nested;
                            throw error;
                        }
                    }
                }
                try {
                    throw cause;
                } catch (Exception e) {
                    failure = e;
                }
            }
            try {
                throw failure;
            } catch (Exception e) {
                error = e;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Updates the shared counters; always returns 571.
    public int getOrderBits() {
        int state = workState;
        if (state * (unit + state) % divisor != 0) {
            workState = getSeedA();
            tempFlag = 17;
        }
        int current = workState;
        if ((unit + current) * current % divisor != tempFlag) {
            workState = getSeedA();
            tempFlag = 42;
        }
        int latest = workState;
        if ((unit + latest) * latest % divisor != tempFlag) {
            workState = getSeedA();
            tempFlag = 67;
        }
        if ((workState + getOne()) * workState % divisor != getZero()) {
            int recheck = workState;
            if (recheck * (unit + recheck) % divisor != 0) {
                workState = getSeedA();
                tempFlag = getSeedA();
            }
            workState = 13;
            tempFlag = 31;
            outer:
            while (true) {
                first:
                switch (0) {
                    case 0:
                        break;
                    case 1:
                        continue;
                    default:
                        while (true) {
                            switch (1) {
                                case 0:
                                    continue outer;
                                case 1:
                                    break first;
                                default:
                                    continue;
                            }
                        }
                }
                switch (0) {
                    case 0:
                        return 571;
                    case 1:
                        continue;
                    default:
                        retry:
                        while (true) {
                            int again = workState;
                            if ((unit + again) * again % divisor != tempFlag) {
                                workState = getSeedA();
                                tempFlag = getSeedA();
                            }
                            second:
                            switch (0) {
                                case 0:
                                    break;
                                case 1:
                                    continue;
                                default:
                                    spin:
                                    while (true) {
                                        pick:
                                        switch (1) {
                                            case 0:
                                                continue;
                                            case 1:
                                                break;
                                            default:
                                                while (true) {
                                                    switch (0) {
                                                        case 0:
                                                            break pick;
                                                        case 1:
                                                            continue spin;
                                                        default:
                                                            continue;
                                                    }
                                                }
                                        }
                                        switch (1) {
                                            case 0:
                                                continue retry;
                                            case 1:
                                                break second;
                                            default:
                                                continue;
                                        }
                                    }
                            }
                            switch (0) {
                                case 0:
                                    return 571;
                                case 1:
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                }
            }
        }
        return 571;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
