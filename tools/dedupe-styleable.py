# Drops an <attr .../> that repeats an earlier attribute of the same <declare-styleable>,
# and the format given to a framework attribute (android:...) in one: aapt (v1) rejects both
# ("Attribute ... has already been defined").
# usage: python3 dedupe-styleable.py FILE...
import re, sys

ATTR = re.compile(r'<attr\s+name="([^"]+)"\s*/>')
FRAMEWORK_FORMAT = re.compile(r'<attr\s+format="[^"]*"\s+name="android:')
STYLEABLE = re.compile(r'<declare-styleable\b.*?</declare-styleable>', re.S)


def dedupe(block):
    seen = set()

    def keep(match):
        if match.group(1) in seen:
            return ''
        seen.add(match.group(1))
        return match.group(0)
    return ATTR.sub(keep, block.group(0))


for path in sys.argv[1:]:
    text = open(path, encoding='utf-8').read()
    fixed = STYLEABLE.sub(dedupe, FRAMEWORK_FORMAT.sub('<attr name="android:', text))
    if fixed != text:
        open(path, 'w', encoding='utf-8').write(fixed)
